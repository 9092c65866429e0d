/*
 * Click handler that opens the add screen's time picker for the start time by passing true to
 * showTimePicker.
 */
package app.timewindows;

import android.view.View;

public class StartTimeClickListener implements View.OnClickListener {

    public final TimeWindowAddController fragment;

    @Override
    public void onClick(View view) {
        fragment.showTimePicker(true);
    }

    public StartTimeClickListener(TimeWindowAddController timeWindowAddController) {
        this.fragment = timeWindowAddController;
    }
}
