package app.ui;

import com.dravavia.uca.customui.NumberPicker;
import com.dravavia.uca.customui.TimePicker;

public class TimePickerHourListener implements NumberPicker.ValueChangeListener {

    public final TimePicker timePicker;

    public TimePickerHourListener(TimePicker timePicker) {
        this.timePicker = timePicker;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {

        if (this.timePicker.timeChangedListener != null) {
            // Passes the new hour together with the minute shown; nothing happens while no listener
            // is set.
            this.timePicker.timeChangedListener.onTimeChanged(newValue, this.timePicker.getMinute());
        }
    }
}
