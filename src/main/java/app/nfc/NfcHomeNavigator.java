/*
 * Reacts to each looked-up unit by saving it as the current unit, detaching the error-message
 * observers bound to the owner's activity so no error is shown after the lookup succeeds, and then
 * opening the home screen with a right slide transition.
 */
package app.nfc;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.home.SessionUtil;
import app.barcode.scan.UnitLookupViewModel;

import com.dravavia.uca.HomeActivity;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Unit;
import com.dravavia.uca.nfc.NfcActivity;

public class NfcHomeNavigator implements Observer<Unit> {
    public final UnitLookupViewModel repository;
    public final NfcActivity.ScanListener owner;

    public NfcHomeNavigator(NfcActivity.ScanListener owner, UnitLookupViewModel repository) {
        this.owner = owner;
        this.repository = repository;
    }

    @Override
    public void onChanged(Unit unit) {
        SessionUtil.saveCurrentUnit(unit);
        this.repository.errorMessage.removeObservers(owner.activity);

        Intent intent = new Intent(owner.activity, HomeActivity.class);
        owner.activity.startActivity(intent);
        owner.activity.overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_right
        );
    }
}
