/*
 * Binds a barcode scan layout that has no button_ll view and sends taps on its seven buttons to
 * the current ScanActions view model. The constructor maps the inflated tree into a 39-slot array
 * through VIEW_IDS, passes the views to the base class, creates a ViewClickListener for each id
 * from 1 to 7 and sets bit 1 so the first binding pass attaches them. setViewModel replaces only
 * the viewModel field, which onViewClicked reads when a tap arrives. dirtyFlags is shared by these
 * methods, each of which reads or writes it inside a lock on this binding.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.barcodescannerutil.OverlayView;
import com.dravavia.uca.barcodescannerutil.common.CameraSourcePreview;
import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;
import com.dravavia.uca.customui.TextProgress;

import app.barcode.scan.ScanFragment.ScanActions;
import app.widget.listener.ViewClickListener;

public class ScanOverlayBinding extends BaseBarcodeBinding implements ViewClickListener.ViewClickCallback {
    public final View.OnClickListener scanListener;
    public final View.OnClickListener manualSearchListener;
    public final View.OnClickListener cancelListener;
    public final View.OnClickListener manualEntryListener;
    public final View.OnClickListener searchListener;
    public final View.OnClickListener clearListener;
    public final View.OnClickListener backListener;
    /**
     * All bits are set until the constructor writes 2; the bit with value 1 comes from
     * setViewModel, and executeBindings never checks it.
     */
    public long dirtyFlags = -1L;
    /**
     * Gives each layout id its slot in the mapBindings array; slots 0 to 7 are missing here since
     * those views are found through their binding tags. The slot numbers differ from those in
     * BarcodeScanBinding3, so slots cannot be copied between the two.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.dravavia.uca.R.id.view_start_scan, 8);
        VIEW_IDS.put(com.dravavia.uca.R.id.ll_buttons, 9);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_description1, 10);
        VIEW_IDS.put(com.dravavia.uca.R.id.card_scan_show, 11);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_scan_show, 12);
        VIEW_IDS.put(com.dravavia.uca.R.id.img_device_serial_number, 13);
        VIEW_IDS.put(com.dravavia.uca.R.id.view_manual_search, 14);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_description2, 15);
        VIEW_IDS.put(com.dravavia.uca.R.id.card_manual_search, 16);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_manual_search, 17);
        VIEW_IDS.put(com.dravavia.uca.R.id.edt_product_code, 18);
        VIEW_IDS.put(com.dravavia.uca.R.id.edt_serial_number, 19);
        VIEW_IDS.put(com.dravavia.uca.R.id.img_scan_device, 20);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_current_count, 21);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_slash, 22);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_maximum_count, 23);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_product_serial, 24);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_product_id, 25);
        VIEW_IDS.put(com.dravavia.uca.R.id.view_searching, 26);
        VIEW_IDS.put(com.dravavia.uca.R.id.bp_searching, 27);
        VIEW_IDS.put(com.dravavia.uca.R.id.view_not_found, 28);
        VIEW_IDS.put(com.dravavia.uca.R.id.guideline3, 29);
        VIEW_IDS.put(com.dravavia.uca.R.id.card_not_found, 30);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_time, 31);
        VIEW_IDS.put(com.dravavia.uca.R.id.img_device_nf, 32);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_scan_error_message, 33);
        VIEW_IDS.put(com.dravavia.uca.R.id.view_camera, 34);
        VIEW_IDS.put(com.dravavia.uca.R.id.preview, 35);
        VIEW_IDS.put(com.dravavia.uca.R.id.barcodeOverlay, 36);
        VIEW_IDS.put(com.dravavia.uca.R.id.overlayView, 37);
        VIEW_IDS.put(com.dravavia.uca.R.id.textView3, 38);
    }

    public ScanOverlayBinding(DataBindingComponent bindingComponent, View view) {
        // 39 slots cover indices 0 to 38, the highest being textView3 at 38; a view placed at a
        // higher slot needs a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 39, null, VIEW_IDS));
    }

    // The views are mapped once and then handed to the superclass.
    private ScanOverlayBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument positions decide which base-class field receives each view, and a cast that
        // does not match the view at its slot throws ClassCastException. Two positions get null:
        // the first LinearLayout argument, which BarcodeScanBinding3 fills from button_ll, and one
        // ImageView that no slot feeds.
        super(bindingComponent, view, 0, (GraphicOverlay) bindings[36], (TextProgress) bindings[27], (Button) bindings[5], (Button) bindings[6], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4], null, (CardView) bindings[16], (CardView) bindings[30], (CardView) bindings[11], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[0], (EditText) bindings[18], (EditText) bindings[19], (Button) bindings[1], (Guideline) bindings[29], (ImageView) bindings[32], (ImageView) bindings[13], (ImageView) bindings[20], null, (LinearLayout) bindings[9], (OverlayView) bindings[37], (CameraSourcePreview) bindings[35], (TextView) bindings[38], (TextView) bindings[21], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[33], (TextView) bindings[22], (RelativeLayout) bindings[34], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[8], (FloatingActionButton) bindings[7]);

        // Clears the binding tags from the eight tagged views now that mapBindings has placed them
        // in slots.
        this.manualEntryButton.setTag(null);
        this.scanQrButton.setTag(null);
        this.retryCameraButton.setTag(null);
        this.cameraStopButton.setTag(null);
        this.searchButton.setTag(null);
        this.rootLayout.setTag(null);
        this.enterManuallyButton.setTag(null);
        this.zoomButton.setTag(null);
        // Stores this binding on its root view so DataBindingUtil.getBinding can return it from
        // the view.
        view.setTag(com.dravavia.uca.R.id.dataBinding, this);

        // The order in which the listeners are created does not matter. Only the id does, and each
        // id must match its case in onViewClicked: 1 enter manually, 2 scan retry, 3 camera stop, 4
        // search, 5 manual entry, 6 scan QR, 7 zoom.
        searchListener = new ViewClickListener(this, 3);
        clearListener = new ViewClickListener(this, 6);
        backListener = new ViewClickListener(this, 7);
        scanListener = new ViewClickListener(this, 1);
        manualSearchListener = new ViewClickListener(this, 4);
        cancelListener = new ViewClickListener(this, 2);
        manualEntryListener = new ViewClickListener(this, 5);
        // Bit 1 alone replaces the all-bits start value; every listener field is assigned above,
        // so the pass requested next attaches no nulls.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Called on each tap with the id of the listener that fired; each case reads the viewModel
     * field at that moment and calls one ScanActions method, doing nothing while it is null. An id
     * outside 1 to 7 matches no case. Example: zoomButton carries backListener, id 7, so a tap
     * calls onZoomClick.
     */
    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                ScanActions cancelViewModel = viewModel;
                viewModelJavaLangObjectNull = (cancelViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    cancelViewModel.onEnterManuallyClick();
                }
                break;
            }
            case 2: {
                ScanActions clearViewModel = viewModel;
                viewModelJavaLangObjectNull = (clearViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    clearViewModel.onScanQrRetry();
                }
                break;
            }
            case 3: {
                ScanActions searchViewModel = viewModel;
                viewModelJavaLangObjectNull = (searchViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    searchViewModel.onCameraStop();
                }
                break;
            }
            case 4: {
                ScanActions manualEntryViewModel = viewModel;
                viewModelJavaLangObjectNull = (manualEntryViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    manualEntryViewModel.onSearchClick();
                }
                break;
            }
            case 5: {
                ScanActions manualSearchViewModel = viewModel;
                viewModelJavaLangObjectNull = (manualSearchViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    manualSearchViewModel.onManualEntry();
                }
                break;
            }
            case 6: {
                ScanActions backViewModel = viewModel;
                viewModelJavaLangObjectNull = (backViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    backViewModel.onScanQrClick();
                }
                break;
            }
            case 7: {
                ScanActions scanViewModel = viewModel;
                viewModelJavaLangObjectNull = (scanViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    scanViewModel.onZoomClick();
                }
                break;
            }
        }
    }

    /**
     * Reports pending work while any flag bit is set, from construction until a binding pass and
     * again after setViewModel.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Writes the field first, then flags bit 0, notifies observers of property 1 and asks for a
     * pass; since executeBindings ignores bit 0, the new model takes effect only through later
     * taps reading the field.
     */
    @Override
    public void setViewModel(ScanActions viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * Snapshots and zeroes the flags under one lock so bits set during the pass survive for the
     * next one. Example: the constructor leaves 2, a setViewModel before the pass makes 3, and 3 &
     * 2 is non-zero, so the listeners are attached; a pass with only bit 0 set attaches nothing.
     */
    @Override
    public void executeBindings() {
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 1 requests attaching the click listeners.
        if ((dataDirtyFlags & 2) != 0) {

                // Via their ids, manualEntryButton reaches onManualEntry, scanQrButton
                // onScanQrClick, retryCameraButton onScanQrRetry, cameraStopButton onCameraStop,
                // searchButton onSearchClick, enterManuallyButton onEnterManuallyClick and
                // zoomButton onZoomClick.
                this.manualEntryButton.setOnClickListener(manualEntryListener);
                this.scanQrButton.setOnClickListener(clearListener);
                this.retryCameraButton.setOnClickListener(cancelListener);
                this.cameraStopButton.setOnClickListener(searchListener);
                this.searchButton.setOnClickListener(manualSearchListener);
                this.enterManuallyButton.setOnClickListener(scanListener);
                this.zoomButton.setOnClickListener(backListener);

        }
    }
}
