/*
 * Sets the pending-updates title from a settings snapshot: the pending text when the settings'
 * diff map has entries, and the no-pending text otherwise. A null snapshot or null settings leaves
 * the title as it was.
 */
package app.customerselect;

import androidx.lifecycle.Observer;

import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.Map;

public final class PendingUpdatesObserver implements Observer {
    public final DeviceController fragment;

    public PendingUpdatesObserver(DeviceController deviceController) {
        this.fragment = deviceController;
    }

    public final void onChanged(Object object) {
        DeviceController deviceController = this.fragment;
        UnitSettingsManager.SettingsSnapshot settingsSnapshot = (UnitSettingsManager.SettingsSnapshot) object;
        if (settingsSnapshot != null) {
            Settings settings = settingsSnapshot.settings;
            if (settings != null) {
                Map<Integer, String> map = settings.diff;
                // A null diff counts as no pending updates.
                boolean bl = map != null ? !map.isEmpty() : false;
                int text = bl ? R.string.pending_updates : R.string.no_pending_updates;
                deviceController.binding.tvPendingUpdatesTitle.setText(MainApplication.context.getString(text));
            }
        }
    }
}
