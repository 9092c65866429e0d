/*
 * When a view it is attached to gains focus, asks the owning CommonSettingsController to dismiss
 * the keyboard; losing focus does nothing.
 */
package app.ipconnection;

import android.view.View;

import app.settings.base.BaseController;

import java.util.Objects;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final CommonSettingsController owner;

    public FocusChangeListener(CommonSettingsController commonSettingsController) {
        this.owner = commonSettingsController;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        BaseController baseController = this.owner;
        // A listener built with a null owner throws NullPointerException here on its first focus
        // change.
        Objects.requireNonNull(baseController);
        if (z) {
            baseController.dismissKeyboard();
        }
    }
}
