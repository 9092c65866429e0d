/*
 * Stores the district picked in the district spinner on the controller and refreshes the submit
 * button, whose enabled state depends on whether the pick differs from the current district.
 */
package app.migration;

import android.view.View;
import android.widget.AdapterView;

import com.dravavia.uca.entities.District;

public class DistrictSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final MigrationController controller;

    public DistrictSpinnerListener(MigrationController controller) {
        this.controller = controller;
    }

    @Override  // android.widget.AdapterView$OnItemSelectedListener
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Uses the spinner's selected item rather than the position argument.
        this.controller.selectedDistrict = ((District) controller.binding.rightSpinner.getSelectedItem());
        controller.updateSubmitButton();
    }

    @Override  // android.widget.AdapterView$OnItemSelectedListener
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
