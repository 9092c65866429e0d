/*
 * Finishes a unit lookup on BarcodeScanFragment. When attached, it hides the progress indicator. A
 * found unit is saved to DeviceViewModel and the session, and HomeActivity opens with a slide
 * animation. With no unit, it sets the generic ERROR state and, if the screen began in CAMERA
 * mode, disables the action button and restarts the scanner. Each attached call logs one "success"
 * or "failed" result.
 */
package app.barcode.scan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import app.customerselect.DeviceViewModel;
import app.home.SessionUtil;

import com.dravavia.uca.HomeActivity;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.Unit;

public final class UnitSuccessObserver implements Observer<Unit> {
    public final BarcodeScanFragment view;

    @Override
    public final void onChanged(Unit unit) {
        BarcodeScanFragment fragment = this.view;
        if (fragment.isAttached()) {
            // The indicator is hidden before branching, so it disappears on both outcomes.
            fragment.binding.loadingProgress.setVisibility(View.INVISIBLE);
            String result;
            if (unit != null) {
                Activity activity = fragment.getActivity();
                // Without an activity, nothing is saved or opened, but the result is still logged
                // as "success".
                if (activity != null) {
                    fragment.scanState = BarcodeScanFragment.ScanState.START_SCAN;
                    DeviceViewModel deviceViewModel = fragment.store.getOrCreate(DeviceViewModel.class);
                    deviceViewModel.saveUnit(unit);
                    SessionUtil.saveCurrentUnit(unit);
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                }
                result = "success";
            } else {
                fragment.setScanState(BarcodeScanFragment.ScanState.ERROR, Errors.getErrorString("ERROR_ERROR"));
                // initialState decides the restart, because scanState has just become ERROR.
                if (fragment.initialState == BarcodeScanFragment.ScanState.CAMERA) {
                    fragment.binding.actionButton.setEnabled(false);
                    fragment.restartScanner();
                }
                result = "failed";
            }
            // scanState is read after the branches run, so a successful save logs "scan QR" even
            // for manual entry, because the state was reset to START_SCAN.
            fragment.logDeviceStateChange(fragment.scanState == BarcodeScanFragment.ScanState.MANUAL ? "enter manually" : "scan QR", result);
        }
    }

    public UnitSuccessObserver(BarcodeScanFragment barcodeScanFragment) {
        this.view = barcodeScanFragment;
    }
}
