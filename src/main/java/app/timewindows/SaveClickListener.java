/*
 * Save button handler that enables the shared time window, reports it to the save callback, then
 * closes the screen.
 */
package app.timewindows;

import android.view.View;

public class SaveClickListener implements View.OnClickListener {

    public final TimeWindowAddController fragment;

    @Override
    public void onClick(View view) {
        TimeWindowViewModel timeWindowFactoryModel = fragment.timeWindowFactoryModel;
        TimeWindowResources.TimeWindowModel timeWindowModel = timeWindowFactoryModel.timeWindow;
        timeWindowModel.enabled = true;
        // The callback must be set on the view model first; if it is null this throws and the
        // screen is not popped.
        timeWindowFactoryModel.callback.onSave(timeWindowModel);
        fragment.getRouter().popCurrentController();
    }

    public SaveClickListener(TimeWindowAddController timeWindowAddController) {
        this.fragment = timeWindowAddController;
    }
}
