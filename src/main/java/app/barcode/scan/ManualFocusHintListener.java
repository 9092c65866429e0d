/*
 * Turns off the hint of the fragment's inputLayout when focus changes on the watched view; gaining
 * and losing focus act the same, because hasFocus is not read.
 */
package app.barcode.scan;

import android.view.View;

public final class ManualFocusHintListener implements View.OnFocusChangeListener {
    public final BarcodeScanFragment view;

    public ManualFocusHintListener(BarcodeScanFragment barcodeScanFragment) {
        this.view = barcodeScanFragment;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        BarcodeScanFragment fragment = this.view;
        fragment.binding.inputLayout.setHintEnabled(false);
    }
}
