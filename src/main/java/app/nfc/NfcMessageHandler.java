/*
 * Shows every error message emitted by the observed LiveData on the owner's NfcActivity, passing
 * the text on unchanged.
 */
package app.nfc;

import androidx.lifecycle.Observer;

import com.dravavia.uca.nfc.NfcActivity;

public class NfcMessageHandler implements Observer<String> {
    public final NfcActivity.ScanListener owner;

    public NfcMessageHandler(NfcActivity.ScanListener owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(String errorMessage) {
        NfcActivity activity = owner.activity;
        activity.showMessage(errorMessage);
    }
}
