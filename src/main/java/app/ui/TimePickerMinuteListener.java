package app.ui;

import com.dravavia.uca.customui.NumberPicker;
import com.dravavia.uca.customui.TimePicker;

public class TimePickerMinuteListener implements NumberPicker.ValueChangeListener {

    public final TimePicker timePicker;

    public TimePickerMinuteListener(TimePicker timePicker) {
        this.timePicker = timePicker;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        if (this.timePicker.timeChangedListener != null) {
            // Passes the hour shown now together with the new minute shown; nothing happens while no
            // listener is set.
            this.timePicker.timeChangedListener.onTimeChanged(this.timePicker.views.minPicker.getValue(), this.timePicker.getMinute());
        }
    }
}
