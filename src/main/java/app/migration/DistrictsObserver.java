/*
 * Fills the district spinner whenever the view model publishes a district list, and ignores
 * updates while the controller is detached. It switches the screen to its main state and builds an
 * adapter whose item layout is chosen by screen size. It then hides the loading subtitle, shows
 * the spinner and preselects the controller's current district.
 */
package app.migration;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import app.timewindows.TimeWindowAddController;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.District;

import java.util.ArrayList;
import java.util.List;

public final class DistrictsObserver implements Observer {
    public final MigrationController controller;

    public DistrictsObserver(MigrationController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object value) {
        MigrationController controller = this.controller;
        List districtList = (List) value;
        if (controller.isAttached()) {
            controller.setScreenState(MigrationController.ViewState.MAIN);
            // A null list is treated as empty, so the spinner is shown with no entries.
            if (districtList == null) {
                districtList = new ArrayList<>();
            }
            if (controller.getActivity() != null) {
                ArrayAdapter adapter = TimeWindowAddController.isLargeScreen(MainApplication.context)
                        ? new ArrayAdapter<>(controller.getActivity(), R.layout.spinner_left_item, districtList)
                        : new ArrayAdapter<>(controller.getActivity(), R.layout.support_simple_spinner_dropdown_item, districtList);
                controller.binding.rightSpinner.setAdapter(adapter);
            }
            controller.binding.subtitleText.setVisibility(View.INVISIBLE);
            Spinner rightSpinner = controller.binding.rightSpinner;
            int position = 0;
            rightSpinner.setVisibility(View.VISIBLE);
            // Districts are matched by id, not by name. For ids 3, 7 and 9 and a current id of 7,
            // this selects position 1. With no match, no selection call is made.
            for (District district : (List<District>) districtList) {
                if (district.districtId.equals(controller.currentDistrict.districtId)) {
                    controller.binding.rightSpinner.setSelection(position);
                    return;
                }
                position++;
            }
        }
    }
}
