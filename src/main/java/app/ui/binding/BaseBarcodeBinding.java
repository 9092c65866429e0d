/*
 * Holds the views of a barcode scan screen for subclasses that pass them in by position. The
 * constructor copies a subset of its parameters into public final fields, which callers use to
 * reach the views directly. The ScanFragment.ScanActions viewModel is assigned through the
 * abstract setViewModel, so each subclass decides what else happens when it changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.barcodescannerutil.OverlayView;
import com.dravavia.uca.barcodescannerutil.common.CameraSourcePreview;
import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;
import com.dravavia.uca.customui.TextProgress;

import app.barcode.scan.ScanFragment;

/**
 * Abstract base for the barcode scan screen. viewModel starts null until a subclass assigns it
 * through setViewModel.
 */
public abstract class BaseBarcodeBinding extends BindingBase {
    /**
     * NONE is set to 0 in the static block below. Nothing in this class reads it.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * No code here reads viewModel. A subclass decides how it is used, for example in a click
     * handler.
     */
    public ScanFragment.ScanActions viewModel;

    /**
     * Subclasses pass views by position. macInput and serialNumberInput are both EditText, and the
     * five buttons are all Button, so reordering any of them still compiles while binding the
     * wrong view. Only the fields below are stored, each assigned once.
     */
    public BaseBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GraphicOverlay overlay
        , TextProgress loadingProgress
        , Button manualEntryButton
        , Button scanQrButton
        , Button retryCameraButton
        , Button cameraStopButton
        , Button searchButton
        , LinearLayout toolbarLayout
        , CardView cardOne
        , CardView cardTwo
        , CardView cardThree
        , ConstraintLayout headerLayout
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , ConstraintLayout rootLayout
        , EditText macInput
        , EditText serialNumberInput
        , Button enterManuallyButton
        , Guideline guideline
        , ImageView errorImage
        , ImageView barcodeImage
        , ImageView productImage
        , LinearLayoutCompat keyboardRow
        , LinearLayout scanRow
        , OverlayView overlayView
        , CameraSourcePreview cameraPreview
        , TextView logoView
        , TextView charCount
        , TextView labelView
        , TextView valueView
        , TextView maxCharCount
        , TextView macLabel
        , TextView serialLabel
        , TextView errorText
        , TextView charCountSeparator
        , RelativeLayout cameraLayout
        , ConstraintLayout manualLayout
        , ConstraintLayout errorLayout
        , ConstraintLayout searchingLayout
        , ConstraintLayout startScanLayout
        , FloatingActionButton zoomButton
    ) {
        // The local field count goes straight to the superclass; nothing in this class uses it.
        super(_bindingComponent, _root, _localFieldCount);
        // Several parameters are accepted but never stored: toolbarLayout, the three cards,
        // headerLayout, contentLayout, footerLayout, guideline, keyboardRow, scanRow, overlayView,
        // logoView, labelView and valueView. Those views cannot be reached through this binding.
        this.overlay = overlay;
        this.loadingProgress = loadingProgress;
        this.manualEntryButton = manualEntryButton;
        this.scanQrButton = scanQrButton;
        this.retryCameraButton = retryCameraButton;
        this.cameraStopButton = cameraStopButton;
        this.searchButton = searchButton;
        // rootLayout is the fifteenth view parameter, not the first, so a subclass must pass its
        // root in that position.
        this.rootLayout = rootLayout;
        this.macInput = macInput;
        this.serialNumberInput = serialNumberInput;
        this.enterManuallyButton = enterManuallyButton;
        this.errorImage = errorImage;
        this.barcodeImage = barcodeImage;
        this.productImage = productImage;
        this.cameraPreview = cameraPreview;
        this.charCount = charCount;
        this.maxCharCount = maxCharCount;
        this.macLabel = macLabel;
        this.serialLabel = serialLabel;
        this.errorText = errorText;
        this.charCountSeparator = charCountSeparator;
        this.cameraLayout = cameraLayout;
        this.manualLayout = manualLayout;
        this.errorLayout = errorLayout;
        this.searchingLayout = searchingLayout;
        this.startScanLayout = startScanLayout;
        this.zoomButton = zoomButton;
    }
    /**
     * Implementations must store the argument in viewModel. Nothing else in this base class sets
     * it.
     */
    public abstract void setViewModel(ScanFragment.ScanActions viewModel);

    /**
     * Each field below is final and assigned exactly once in the constructor. It holds whatever
     * view the subclass passed, and null if the subclass passed null.
     */
    public final GraphicOverlay overlay;
    public final TextProgress loadingProgress;
    public final Button manualEntryButton;
    public final Button scanQrButton;
    public final Button retryCameraButton;
    public final Button cameraStopButton;
    public final Button searchButton;
    public final ConstraintLayout rootLayout;
    public final EditText macInput;
    /**
     * serialNumberInput is stored directly after macInput, in the same order as their parameters.
     */
    public final EditText serialNumberInput;
    public final Button enterManuallyButton;
    public final ImageView errorImage;
    public final ImageView barcodeImage;
    public final ImageView productImage;
    public final CameraSourcePreview cameraPreview;
    public final TextView charCount;
    public final TextView maxCharCount;
    public final TextView macLabel;
    public final TextView serialLabel;
    public final TextView errorText;
    public final TextView charCountSeparator;
    public final RelativeLayout cameraLayout;
    public final ConstraintLayout manualLayout;
    public final ConstraintLayout errorLayout;
    public final ConstraintLayout searchingLayout;
    public final ConstraintLayout startScanLayout;
    /**
     * zoomButton is the last constructor parameter, so a subclass passes it last.
     */
    public final FloatingActionButton zoomButton;

}
