/*
 * Runnable that BaseDrawerActivity.hideKeyboard posts on API 26 and above. It reads the focused
 * view when it runs, not when it was posted, and does nothing if no view has focus then; otherwise
 * it hides the soft input with both window and input-method calls using that view's token.
 */
package app.settings.base;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class HideKeyboardRunnable implements Runnable {
    public final BaseDrawerActivity activity;

    public HideKeyboardRunnable(BaseDrawerActivity baseDrawerActivity) {
        this.activity = baseDrawerActivity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromInputMethod(currentFocus.getWindowToken(), 0);
        }
    }
}
