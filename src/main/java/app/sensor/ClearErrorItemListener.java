/*
 * Clears the error shown on the detail screen's radio type dropdown whenever any item of the
 * attached AdapterView is clicked, whatever its position or id.
 */
package app.sensor;

import android.view.View;
import android.widget.AdapterView;

public final class ClearErrorItemListener implements AdapterView.OnItemClickListener {
    public final SensorDetailController fragment;

    public ClearErrorItemListener(final SensorDetailController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView,
                                  final View view,
                                  final int position,
                                  final long id) {
        SensorDetailController fragment = this.fragment;
        fragment.binding.radioTypeDropdown.setError(null);
    }
}
