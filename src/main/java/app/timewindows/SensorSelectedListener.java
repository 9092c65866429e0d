/*
 * Spinner listener that copies the chosen row's type into the shared time window and shows that
 * row's icon; clearing the selection changes nothing.
 */
package app.timewindows;

import android.view.View;
import android.widget.AdapterView;

public class SensorSelectedListener implements AdapterView.OnItemSelectedListener {

    public final TimeWindowAddController fragment;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        TimeWindowAddController timeWindowAddController = fragment;
        // Position i indexes types and icons in parallel, so row 2, for example, sets
        // DOOR_USAGE_CLOSING and the door sensor icon.
        timeWindowAddController.timeWindowFactoryModel.timeWindow.type = TimeWindowResources.types[i];
        timeWindowAddController.binding.imageView.setImageResource(TimeWindowResources.icons[i]);
    }

    public SensorSelectedListener(TimeWindowAddController timeWindowAddController) {
        this.fragment = timeWindowAddController;
    }
}
