package ui.login;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Moves focus from the username field to the password field on the keyboard's Next action (5,
 * IME_ACTION_NEXT). It returns true for every action, consuming it.
 */
public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginController controller;

    public PasswordEditorActionListener(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        LoginController controller = this.controller;
        if (actionId == 5) {
            view.clearFocus();
            controller.binding.nameInput.requestFocus();
        }

        return true;
    }
}
