/*
 * Holds a DayTime being edited, starting at Monday, and hands it to the registered
 * EditDayResultListener when finish is called, so setListener must be called before finish.
 */
package com.dravavia.uca.virtualpropertyexit;

import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.DayTime;

public class EditDayViewModel extends ViewModel {

    DayTime dayTime;
    private EditDayResultListener listener;

    public EditDayViewModel() {
        super();
        dayTime = new DayTime(DayTime.Day.MONDAY);
    }

    void setListener(EditDayResultListener listener) {
        this.listener = listener;
    }

    interface EditDayResultListener {
        void result(DayTime dayTime);
    }

    void finish() {
        listener.result(dayTime);
    }

}
