/*
 * Carries the DayTime being edited, which defaults to Monday, and the callback that
 * EditDayController casts to VirtualPropertyExitController on confirm.
 */
package app.melvevik.ui;

import app.settings.base.ScreenState;

import com.dravavia.uca.entities.DayTime;

public class EditDayViewModel extends ScreenState {

    public interface EditDayCallback{}

    public EditDayCallback callback;
    public DayTime dayTime = new DayTime(DayTime.Day.MONDAY);

    public EditDayViewModel(){
    }
}
