/*
 * Completes a unit scan on ScanFragment. A found unit is saved to DeviceViewModel and the session,
 * and then HomeActivity opens with a slide animation. With no unit, either the current controller
 * is popped, when the previous state was CAMERA, or the ERROR state shows. Each attached call ends
 * with one tracked event whose result is "success" or "failed".
 */
package app.barcode.scan;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.customerselect.DeviceViewModel;
import app.home.SessionUtil;

import com.dravavia.uca.HomeActivity;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.Unit;

public final class UnitFoundObserver implements Observer<Unit> {
    public final ScanFragment host;

    @Override
    public final void onChanged(Unit unit) {
        String str;
        ScanFragment scanFragment = this.host;
        if (scanFragment.isAttached()) {
            if (unit != null) {
                str = "success";
                // With no activity, the unit is neither saved nor opened, yet the event is still
                // tracked as "success".
                if (scanFragment.getActivity() != null) {
                    scanFragment.state = ScanFragment.ScanState.START_SCAN;
                    DeviceViewModel deviceViewModel = scanFragment.store.getOrCreate(DeviceViewModel.class);
                    deviceViewModel.saveUnit(unit);
                    SessionUtil.saveCurrentUnit(unit);
                    Intent intent = new Intent(scanFragment.getActivity(), HomeActivity.class);
                    scanFragment.getActivity().startActivity(intent);
                    scanFragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                }
            } else {
                if (scanFragment.previousState == ScanFragment.ScanState.CAMERA) {
                    scanFragment.getRouter().popCurrentController();
                } else {
                    scanFragment.showState(ScanFragment.ScanState.ERROR, Errors.getErrorString("ERROR_ERROR"));
                }
                str = "failed";
            }
            // The label reads state after the branches run. For example, a MANUAL entry that
            // succeeds has just been set to START_SCAN, so it is tracked as "scan QR".
            scanFragment.trackScanEvent(scanFragment.state == ScanFragment.ScanState.MANUAL ? "enter manually" : "scan QR", str);
        }
    }

    public UnitFoundObserver(ScanFragment scanFragment) {
        this.host = scanFragment;
    }
}
