package ui.login;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * On the password field's Done action (6, IME_ACTION_DONE), hides the keyboard and opens the
 * region dropdown. Every action is consumed by returning true.
 */
public final class RegionEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginController controller;

    public RegionEditorActionListener(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        LoginController controller = this.controller;
        if (actionId == 6) {
            controller.dismissKeyboard();
            controller.binding.customerDropdown.showDropDown();
        }

        return true;
    }
}
