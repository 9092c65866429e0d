/*
 * Receives each district list from UnitListViewModel and rebuilds the district field of
 * CustomerDistrictController. It does nothing unless the controller's viewReady is true. Otherwise
 * it hides the progress view, stores the list (null becomes empty) and prepends an all-districts
 * entry. It then selects the entry matching the controller's districtId, or index 0, writes that
 * name into the field and attaches an adapter over the same list.
 */
package app.customerselect;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import app.timewindows.TimeWindowAddController;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.District;

import java.util.ArrayList;
import java.util.List;

public final class DistrictsObserver implements Observer {
    public final CustomerDistrictController fragment;

    public DistrictsObserver(CustomerDistrictController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CustomerDistrictController controller = fragment;
        List list = (List) obj;
        if (controller.viewReady) {
            controller.binding.loadingProgress.setVisibility(View.GONE);
            controller.districts = list == null ? new ArrayList<>() : list;
            int layout = android.R.layout.simple_spinner_dropdown_item;
            if (TimeWindowAddController.isLargeScreen(MainApplication.context)) {
                layout = R.layout.spinner_left_item;
            }
            Context context = controller.getActivity() != null ? controller.getActivity() : MainApplication.context;
            int selected = 0;
            // An empty list gets an empty adapter and leaves the current text and the selection
            // unchanged.
            if (controller.districts.isEmpty()) {
                controller.binding.autoCompleteB.setAdapter(new ArrayAdapter<>(context, layout, controller.districts));
                return;
            }
            // Prepend an "all districts" entry when there are districts to choose from
            if (controller.districts.size() > 0) {
                District allDistricts = new District(MainApplication.instance.getString(R.string.all_districts), -1);
                controller.districts.add(0, allDistricts);
            }
            // Example: districts [A(5), B(7)] with districtId 7 become [all, A, B], and index 2 is
            // selected. With districtId -1 or 9, index 0 is selected.
            if (controller.districtId != -1) {
                for (int i = 0; i < controller.districts.size(); i++) {
                    if (controller.districts.get(i).districtId.intValue() == controller.districtId) {
                        selected = i;
                        break;
                    }
                }
            }
            controller.districtSelectListener.selectedPosition = selected;
            controller.binding.autoCompleteB.setText(controller.districts.get(selected).districtName);
            District district = controller.districts.get(selected);
            // When no match was found, the controller takes the chosen entry's id and name, so a
            // later saveSelection stores them.
            if (district.districtId.intValue() != controller.districtId) {
                controller.districtId = district.districtId;
                controller.districtName = district.districtName;
            }
            controller.binding.autoCompleteB.setAdapter(new ArrayAdapter<>(context, layout, controller.districts));
        }
    }
}
