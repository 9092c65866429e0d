package app.timewindows;

import app.settings.base.ScreenState;

/**
 * Shared state of the time window screens.
 */
public class TimeWindowViewModel extends ScreenState {

    /**
     * A new screen state starts with a fresh model of type NONE.
     */
    public TimeWindowResources.TimeWindowModel timeWindow = new TimeWindowResources.TimeWindowModel();

    /**
     * Stays null until assigned; SaveClickListener calls it without checking.
     */
    public SaveCallback callback;

    public interface SaveCallback {
        /**
         * @param model changed model
         */
        void onSave(TimeWindowResources.TimeWindowModel model);
    }
}
