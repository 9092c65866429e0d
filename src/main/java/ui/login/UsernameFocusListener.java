package ui.login;

import android.view.View;

/**
 * Hides the soft keyboard each time the region dropdown gains focus; losing focus does nothing.
 */
public final class UsernameFocusListener implements View.OnFocusChangeListener {
    public final LoginController controller;

    public UsernameFocusListener(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            controller.dismissKeyboard();
        }
    }
}
