/*
 * Holds a new TimeWindow for editing and, on finish, marks it enabled and passes it to the
 * registered listener.
 */
package com.dravavia.uca.timewindows;

import com.dravavia.uca.base.ViewModel;

public class AddTimeWindowViewModel extends ViewModel {

    private AddTimewindowResultListener listener;
    TimeWindowUtils.TimeWindow targetTimeWindow;

    public AddTimeWindowViewModel() {super();targetTimeWindow = new TimeWindowUtils.TimeWindow();}

    void setListener(AddTimewindowResultListener listener) {this.listener = listener;}

    /**
     * The listener receives this same object, not a copy.
     */
    void finish() {targetTimeWindow.enabled = true; listener.result(targetTimeWindow);}

    interface AddTimewindowResultListener
    {
        void result(TimeWindowUtils.TimeWindow result);
    }
}
