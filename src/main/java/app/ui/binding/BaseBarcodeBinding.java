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
 * Abstract base for the barcode scan screen. mViewModel starts null until a subclass assigns it
 * through setViewModel.
 */
public abstract class BaseBarcodeBinding extends BindingBase {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ScanFragment.ScanActions mViewModel;

    /**
     * Subclasses pass views by position. barcodeInput and manualInput are both EditText, and the
     * five buttons are all Button, so reordering any of them still compiles while binding the
     * wrong view. Only the fields below are stored, each assigned once.
     */
    public BaseBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GraphicOverlay overlay
        , TextProgress loadingProgress
        , Button actionButton
        , Button startButton
        , Button stopButton
        , Button zoomInButton
        , Button zoomOutButton
        , LinearLayout toolbarLayout
        , CardView cardOne
        , CardView cardTwo
        , CardView cardThree
        , ConstraintLayout headerLayout
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , ConstraintLayout rootLayout
        , EditText barcodeInput
        , EditText manualInput
        , Button searchButton
        , Guideline guideline
        , ImageView flashIcon
        , ImageView qrIcon
        , ImageView keyboardIcon
        , LinearLayoutCompat keyboardRow
        , LinearLayout scanRow
        , OverlayView overlayView
        , CameraSourcePreview cameraPreview
        , TextView logoView
        , TextView scanTitle
        , TextView labelView
        , TextView valueView
        , TextView hintText
        , TextView captionView
        , TextView errorText
        , TextView statusText
        , TextView footerText
        , RelativeLayout manualLayout
        , ConstraintLayout resultLayout
        , ConstraintLayout filterLayout
        , ConstraintLayout progressLayout
        , ConstraintLayout detailLayout
        , FloatingActionButton fab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.loadingProgress = loadingProgress;
        this.actionButton = actionButton;
        this.startButton = startButton;
        this.stopButton = stopButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.rootLayout = rootLayout;
        this.barcodeInput = barcodeInput;
        this.manualInput = manualInput;
        this.searchButton = searchButton;
        this.flashIcon = flashIcon;
        this.qrIcon = qrIcon;
        this.keyboardIcon = keyboardIcon;
        this.cameraPreview = cameraPreview;
        this.scanTitle = scanTitle;
        this.hintText = hintText;
        this.errorText = errorText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.manualLayout = manualLayout;
        this.resultLayout = resultLayout;
        this.filterLayout = filterLayout;
        this.progressLayout = progressLayout;
        this.detailLayout = detailLayout;
        this.fab = fab;
    }
    public abstract void setViewModel(ScanFragment.ScanActions viewModel);

    public final GraphicOverlay overlay;
    public final TextProgress loadingProgress;
    public final Button actionButton;
    public final Button startButton;
    public final Button stopButton;
    public final Button zoomInButton;
    public final Button zoomOutButton;
    public final ConstraintLayout rootLayout;
    public final EditText barcodeInput;
    public final EditText manualInput;
    public final Button searchButton;
    public final ImageView flashIcon;
    public final ImageView qrIcon;
    public final ImageView keyboardIcon;
    public final CameraSourcePreview cameraPreview;
    public final TextView scanTitle;
    public final TextView hintText;
    public final TextView errorText;
    public final TextView statusText;
    public final TextView footerText;
    public final RelativeLayout manualLayout;
    public final ConstraintLayout resultLayout;
    public final ConstraintLayout filterLayout;
    public final ConstraintLayout progressLayout;
    public final ConstraintLayout detailLayout;
    public final FloatingActionButton fab;

}
