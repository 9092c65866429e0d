/*
 * Forwards every time change from binding.endTimePicker, which holds the start time, to
 * EditDayController.refreshTimeRange; the reported hour and minute are unused.
 */
package app.melvevik.ui;

import com.dravavia.uca.customui.TimePicker;

public class StartTimeChangedListener implements TimePicker.OnTimeChangedListener{

    public final EditDayController owner;

    public StartTimeChangedListener(EditDayController owner2){

        this.owner = owner2;

    }

    @Override
    public void onTimeChanged(int hourOfDay, int minute) {

        owner.refreshTimeRange();

    }
}
