/*
 * Save callback for a new window started from the add button; it ignores the window and sets the
 * controller's needsRefresh.
 */
package app.timewindows;

public class WindowCreatedListener implements TimeWindowViewModel.SaveCallback {

    public final TimeWindowsController controller;

    public WindowCreatedListener(TimeWindowsController controller) {
        this.controller = controller;
    }

    @Override
    public void onSave(TimeWindowResources.TimeWindowModel window) {
        controller.needsRefresh = true;
    }
}
