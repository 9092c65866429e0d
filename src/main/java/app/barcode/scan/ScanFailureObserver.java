/*
 * Handles an error string for BarcodeScanFragment. When attached, it hides the loading indicator,
 * logs a failed attempt labelled by whether scanState is MANUAL, and then either opens
 * CriticalErrorActivity for a critical error or switches to the ERROR state. If the screen started
 * in CAMERA mode, the error also goes to the camera error view, the action button is disabled, and
 * the scanner restarts.
 */
package app.barcode.scan;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dravavia.uca.CriticalErrorActivity;
import com.dravavia.uca.entities.Errors;

public final class ScanFailureObserver implements Observer<String> {
    public final BarcodeScanFragment view;

    @Override
    public final void onChanged(String str) {
        BarcodeScanFragment fragment = this.view;
        if (fragment.isAttached()) {
            fragment.binding.loadingProgress.setVisibility(View.INVISIBLE);
            fragment.logDeviceStateChange(fragment.scanState == BarcodeScanFragment.ScanState.MANUAL ? "enter manually" : "scan QR", "failed");
            if (Errors.isCriticalError(str)) {
                fragment.startActivity(new Intent(fragment.getApplicationContext(), CriticalErrorActivity.class));
            } else {
                String errorString;
                // A null message is replaced by the generic ERROR_ERROR text for the ERROR state.
                if (str == null) {
                    errorString = Errors.getErrorString("ERROR_ERROR");
                } else {
                    errorString = str;
                }
                fragment.setScanState(BarcodeScanFragment.ScanState.ERROR, errorString);
                // The camera path depends on initialState, not the current scanState, which was
                // just set to ERROR.
                if (fragment.initialState == BarcodeScanFragment.ScanState.CAMERA) {
                    fragment.showCameraError(Errors.getErrorString(str));
                    fragment.binding.actionButton.setEnabled(false);
                    fragment.restartScanner();
                }
            }
        }
    }

    public ScanFailureObserver(BarcodeScanFragment barcodeScanFragment) {
        this.view = barcodeScanFragment;
    }
}
