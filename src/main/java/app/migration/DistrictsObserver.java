package app.migration;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import b.q.m;

import app.timewindows.TimeWindowAddController;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.District;

import java.util.ArrayList;
import java.util.List;

public final class DistrictsObserver implements m {
    public final MigrationController controller;

    public DistrictsObserver(MigrationController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void a(Object value) {
        MigrationController controller = this.controller;
        List districtList = (List) value;
        if (controller.active) {
            controller.setScreenState(MigrationController.ViewState.MAIN);
            if (districtList == null) {
                districtList = new ArrayList<>();
            }
            if (controller.k() != null) {
                ArrayAdapter adapter = TimeWindowAddController.isLargeScreen(MainApplication.context)
                        ? new ArrayAdapter<>(controller.k(), R.layout.spinner_left_item, districtList)
                        : new ArrayAdapter<>(controller.k(), R.layout.support_simple_spinner_dropdown_item, districtList);
                controller.binding.rightSpinner.setAdapter(adapter);
            }
            controller.binding.subtitleText.setVisibility(View.INVISIBLE);
            Spinner rightSpinner = controller.binding.rightSpinner;
            int position = 0;
            rightSpinner.setVisibility(View.VISIBLE);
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
