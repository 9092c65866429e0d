/*
 * Abstract binding for the barcode scanner layout, keeping the camera preview, its graphic
 * overlay, the scan and manual input fields, a progress view and an action button. Subclasses
 * implement setViewModel to store a BarcodeScanFragment.BindingHandler. inflate builds an instance
 * from controller_barcode2 through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.barcode.scan.BarcodeScanFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.barcodescannerutil.OverlayView;
import com.dravavia.uca.barcodescannerutil.common.CameraSourcePreview;
import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;
import com.dravavia.uca.customui.TextProgress;

public abstract class ScannerBinding extends BindingBase {
    public static final int FLAG_NONE = 0;

    public final Button actionButton;
    public final TextInputEditText barcodeInput;
    public final CameraSourcePreview cameraPreview;
    public final TextInputLayout inputLayout;
    public final TextProgress loadingProgress;
    public final TextInputEditText manualInput;
    public final TextInputLayout manualInputLayout;
    public final GraphicOverlay overlay;
    public final ConstraintLayout rootLayout;
    /**
     * Public and not final, so setViewModel can replace it after construction; it is null until
     * then.
     */
    public BarcodeScanFragment.BindingHandler viewModel;

    public ScannerBinding(Object bindingComponent, View root, int localFieldCount, GraphicOverlay overlay, Button actionButton, ConstraintLayout fragmentRootLayout, OverlayView unused, CameraSourcePreview cameraPreview, TextInputEditText barcodeInput, TextInputEditText manualInput, TextInputLayout inputLayout, TextInputLayout manualInputLayout, TextProgress loadingProgress, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.actionButton = actionButton;
        // rootLayout is filled from the fragmentRootLayout argument, not from the root view.
        this.rootLayout = fragmentRootLayout;
        this.cameraPreview = cameraPreview;
        this.barcodeInput = barcodeInput;
        this.manualInput = manualInput;
        this.inputLayout = inputLayout;
        this.manualInputLayout = manualInputLayout;
        this.loadingProgress = loadingProgress;
    }

    public abstract void setViewModel(BarcodeScanFragment.BindingHandler viewModel);

    public static ScannerBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated tree is detached and the
        // root's layout_ attributes are not applied, so the caller must add root to a hierarchy
        // itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_barcode2, null, false);
    }
}
