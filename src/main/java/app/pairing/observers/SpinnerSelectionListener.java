/*
 * Spinner selection callback that recomputes whether the form differs from the loaded settings. It
 * enables the fragment's action button only when it does.
 */
package app.pairing.observers;

import android.view.View;
import android.widget.AdapterView;

import com.dravavia.uca.customui.Spinner2;

public class SpinnerSelectionListener implements Spinner2.OnItemSelectedListener {

    public final SettingsFragment fragment;

    public SpinnerSelectionListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.actionButton.setEnabled(fragment.hasChanges());
    }
}
