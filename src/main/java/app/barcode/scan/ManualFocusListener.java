/*
 * Turns off the hint of the fragment's manualInputLayout on any focus change of the watched view;
 * gaining and losing focus act the same, because hasFocus is not read.
 */
package app.barcode.scan;

import android.view.View;

public final class ManualFocusListener implements View.OnFocusChangeListener {
    public final BarcodeScanFragment view;

    public ManualFocusListener(BarcodeScanFragment barcodeScanFragment) {
        this.view = barcodeScanFragment;
    }

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        BarcodeScanFragment fragment = this.view;
        fragment.binding.manualInputLayout.setHintEnabled(false);
    }
}
