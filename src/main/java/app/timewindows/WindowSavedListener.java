/*
 * Save callback for an edited row; it ignores the window and sets needsRefresh on the handler's
 * controller.
 */
package app.timewindows;

public class WindowSavedListener implements TimeWindowViewModel.SaveCallback {

    public final TimeWindowsController.ItemClickHandler handler;

    public WindowSavedListener(TimeWindowsController.ItemClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSave(TimeWindowResources.TimeWindowModel window) {
        handler.controller.needsRefresh = true;
    }
}
