/*
 * Re-evaluates GreyButtonController.hasUnsavedChanges whenever a spinner item is selected and
 * enables or disables that controller's floating action button to match.
 */
package app.config;

import android.view.View;
import android.widget.AdapterView;

import com.dravavia.uca.customui.Spinner2;

public final class GreyButtonSpinnerListener implements Spinner2.OnItemSelectedListener
{
    public final GreyButtonController controller;

    public GreyButtonSpinnerListener(GreyButtonController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id)
    {
        controller.binding.fab.setEnabled(controller.hasUnsavedChanges());
    }
}
