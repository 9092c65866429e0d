package app.settings.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.Unit;

import java.util.Objects;

/**
 * Watches the unit. Locked settings bring up a warning whose OK or cancel finishes the activity,
 * unless isSelectedCarelineOrLifelineDigital() is true. Otherwise the settings load.
 */
public final class SettingsOverrideObserver implements b.q.m {
    public final UnitSettingsController fragment;

    public SettingsOverrideObserver(UnitSettingsController unitSettingsController) {
        this.fragment = unitSettingsController;
    }

    @Override
    public final void a(Object obj) {
        UnitSettingsController unitSettingsController = this.fragment;
        Unit unit = (Unit) obj;
        Objects.requireNonNull(unitSettingsController);
        // A null or unlocked unit falls through to onSettingsLoaded.
        if (unit != null && unit.settingsLocked && !ProdInfo.isSelectedCarelineOrLifelineDigital()) {
            Activity activity = unitSettingsController.k();
            if (activity != null) {
                // One warning per controller through pendingDialog. It is built once, shown again
                // if hidden, and left alone while showing.
                Dialog dialog = unitSettingsController.pendingDialog;
                if (dialog == null) {
                    View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_settings_override_warning, null);
                    c.c.a.c.n.b_2 builder = new c.c.a.c.n.b_2(activity, R.style.ThemeDialog_White);
                    builder.f(R.string.status_message_Warning);
                    builder.a.q = inflate;
                    // The warning string's format placeholder takes the unit's formatted
                    // last-settings info.
                    builder.a.f = String.format(MainApplication.resources.getString(R.string.settings_override_warning), unit.getFormattedLastSettingsInfo());
                    // OK finishes the host activity; the listener set below does the same on
                    // cancel.
                    builder.e(R.string.OK, new FinishOnClickListener(unitSettingsController));
                    builder.a.k = true;
                    builder.a.l = new FinishOnCancelListener(unitSettingsController);
                    builder.a();
                    unitSettingsController.pendingDialog = builder.b();
                    return;
                } else if (!dialog.isShowing()) {
                    unitSettingsController.pendingDialog.show();
                    return;
                } else {
                    return;
                }
            }
            // Without a host activity neither the warning nor onSettingsLoaded runs.
            return;
        }
        unitSettingsController.onSettingsLoaded();
    }
}
