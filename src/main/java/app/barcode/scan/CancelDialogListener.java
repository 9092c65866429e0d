/*
 * Closes the cancelled dialog, then sends a back press to the host fragment's activity, so
 * cancelling the dialog is handled like pressing back.
 */
package app.barcode.scan;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final ScanFragment host;

    @Override
    public final void onCancel(DialogInterface dialog) {
        ScanFragment scanFragment = this.host;
        dialog.dismiss();
        scanFragment.getActivity().onBackPressed();
    }

    public CancelDialogListener(ScanFragment scanFragment) {
        this.host = scanFragment;
    }
}
