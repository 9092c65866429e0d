/*
 * LiveData observer for send results that marks the controller's request as finished and shows the
 * outcome.
 */
package app.settings.base;

import com.dravavia.uca.entities.ServerAPISendResult;

import java.util.Objects;

public final class SendResultObserver implements androidx.lifecycle.Observer<Object> {
    public final UnitSettingsController fragment;

    public SendResultObserver(UnitSettingsController unitSettingsController) {
        this.fragment = unitSettingsController;
    }

    @Override
    public final void onChanged(Object obj) {
        UnitSettingsController unitSettingsController = this.fragment;
        ServerAPISendResult serverAPISendResult = (ServerAPISendResult) obj;
        Objects.requireNonNull(unitSettingsController);
        // A null result counts as a match and is passed on as null; a non-null result must carry
        // lastSyncId as its tag.
        if (serverAPISendResult == null || serverAPISendResult.getTag().equals(unitSettingsController.lastSyncId)) {
            // Set even when the view is not ready, so handleBack starts consuming back presses
            // regardless.
            unitSettingsController.requestFinished = true;
            if (unitSettingsController.viewReady) {
                unitSettingsController.showUpdateResult(serverAPISendResult);
            }
        }
    }
}
