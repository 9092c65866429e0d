/*
 * LiveData observer that forwards a settings snapshot to the controller's handleResult only when
 * the view is ready and the snapshot's command matches lastRequestId.
 */
package app.settings.base;

import app.products.UnitSettingsManager;

public final class SelectedAccountObserver implements androidx.lifecycle.Observer<Object> {
    public final UnitSettingsController fragment;

    public SelectedAccountObserver(UnitSettingsController unitSettingsController) {
        this.fragment = unitSettingsController;
    }

    @Override
    public final void onChanged(Object obj) {
        UnitSettingsController unitSettingsController = this.fragment;
        UnitSettingsManager.SettingsSnapshot settingsSnapshot = (UnitSettingsManager.SettingsSnapshot) obj;
        // Snapshots for other requests, null values and values arriving before onViewCreated are
        // dropped, not queued.
        if (unitSettingsController.viewReady && settingsSnapshot != null && settingsSnapshot.command.equals(unitSettingsController.lastRequestId)) {
            unitSettingsController.handleResult(settingsSnapshot);
        }
    }
}
