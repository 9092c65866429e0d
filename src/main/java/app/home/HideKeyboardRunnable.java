package app.home;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import com.dravavia.uca.HomeActivity;

public final class HideKeyboardRunnable implements Runnable
{

    public final HomeActivity activity;

    /**
     * Must run only while some view in the activity holds focus; getCurrentFocus() returns null
     * otherwise and both calls would throw.
     */
    @Override public final void run() {
        HomeActivity activity = this.activity;
        InputMethodManager input = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        input.hideSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
    }

    public HideKeyboardRunnable(HomeActivity homeActivity)
    {
        this.activity = homeActivity;
    }
}
