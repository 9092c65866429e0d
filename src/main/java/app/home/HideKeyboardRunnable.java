package app.home;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import com.dravavia.uca.HomeActivity;

public final class HideKeyboardRunnable implements Runnable
{

    public final HomeActivity activity;

    /**
     * Focus is read again when this runs, as it may have moved since posting. With no focus there
     * is nothing to hide.
     */
    @Override public final void run() {
        HomeActivity activity = this.activity;
        if (activity.getCurrentFocus() == null) {
            return;
        }
        InputMethodManager input = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        input.hideSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public HideKeyboardRunnable(HomeActivity homeActivity)
    {
        this.activity = homeActivity;
    }
}
