/*
 * Click handler that opens the add screen's time picker for the end time by passing false to
 * showTimePicker.
 */
package app.timewindows;

import android.view.View;

public class EndTimeClickListener implements View.OnClickListener {

    public final TimeWindowAddController fragment;

    @Override
    public void onClick(View view) {
        fragment.showTimePicker(false);
    }

    public EndTimeClickListener(TimeWindowAddController timeWindowAddController) {
        this.fragment = timeWindowAddController;
    }
}
