/*
 * Reacts to an error string for ScanFragment. When the fragment is attached, it first tracks a
 * failed scan event, labelled "enter manually" when the state is MANUAL and "scan QR" otherwise.
 * It then picks one of three outcomes: a critical error opens CriticalErrorActivity, an error
 * after a CAMERA state pops the current controller, and anything else shows the ERROR state with
 * the message.
 */
package app.barcode.scan;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dravavia.uca.CriticalErrorActivity;
import com.dravavia.uca.entities.Errors;

public final class ScanErrorObserver implements Observer<String> {
    public final ScanFragment host;

    @Override
    public final void onChanged(String str) {
        ScanFragment scanFragment = this.host;
        if (scanFragment.isAttached()) {
            String str2 = "scan QR";
            scanFragment.trackScanEvent(scanFragment.state == ScanFragment.ScanState.MANUAL ? "enter manually" : str2, "failed");
            if (Errors.isCriticalError(str)) {
                scanFragment.startActivity(new Intent(scanFragment.getApplicationContext(), CriticalErrorActivity.class));
            } else if (scanFragment.previousState == ScanFragment.ScanState.CAMERA) {
                scanFragment.getRouter().popCurrentController();
            } else {
                // A null message falls back to the generic ERROR_ERROR text before it is shown.
                if (str == null) {
                    str = Errors.getErrorString("ERROR_ERROR");
                }
                scanFragment.showState(ScanFragment.ScanState.ERROR, str);
            }
        }
    }

    public ScanErrorObserver(ScanFragment scanFragment) {
        this.host = scanFragment;
    }
}
