/*
 * Binds the barcode scan screen's views and sends taps on its seven buttons to the current
 * ScanActions view model. The constructor maps the inflated tree into a 40-slot array through
 * VIEW_IDS, passes the views to the base class, creates one ViewClickListener per button id and
 * sets bit 1 so the first binding pass attaches them. setViewModel only replaces the viewModel
 * field, which onViewClicked reads at tap time, so listeners never need to be attached again.
 * dirtyFlags is shared by these methods, and each of them touches it inside a lock on this
 * binding.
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

public class BarcodeScanBinding3 extends BaseBarcodeBinding implements ViewClickListener.ViewClickCallback {
    public final View.OnClickListener scanListener;
    public final View.OnClickListener manualSearchListener;
    public final View.OnClickListener cancelListener;
    public final View.OnClickListener manualEntryListener;
    public final View.OnClickListener searchListener;
    public final View.OnClickListener clearListener;
    public final View.OnClickListener backListener;
    /**
     * Starts with every bit set until the constructor replaces it with 2; bit 0 (value 1) is set
     * by setViewModel and executeBindings never acts on it.
     */
    public long dirtyFlags = -1L;
    /**
     * Gives each layout id its slot in the array built by mapBindings; slots 0 to 7 have no entry
     * because mapBindings finds those views by their binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.dravavia.uca.R.id.view_start_scan, 8);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_description1, 9);
        VIEW_IDS.put(com.dravavia.uca.R.id.card_scan_show, 10);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_scan_show, 11);
        VIEW_IDS.put(com.dravavia.uca.R.id.img_device_serial_number, 12);
        VIEW_IDS.put(com.dravavia.uca.R.id.ll_buttons, 13);
        VIEW_IDS.put(com.dravavia.uca.R.id.view_manual_search, 14);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_description2, 15);
        VIEW_IDS.put(com.dravavia.uca.R.id.card_manual_search, 16);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_manual_search, 17);
        VIEW_IDS.put(com.dravavia.uca.R.id.img_scan_device, 18);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_product_id, 19);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_maximum_count, 20);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_slash, 21);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_current_count, 22);
        VIEW_IDS.put(com.dravavia.uca.R.id.edt_product_code, 23);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_product_serial, 24);
        VIEW_IDS.put(com.dravavia.uca.R.id.edt_serial_number, 25);
        VIEW_IDS.put(com.dravavia.uca.R.id.view_searching, 26);
        VIEW_IDS.put(com.dravavia.uca.R.id.bp_searching, 27);
        VIEW_IDS.put(com.dravavia.uca.R.id.view_not_found, 28);
        VIEW_IDS.put(com.dravavia.uca.R.id.guideline3, 29);
        VIEW_IDS.put(com.dravavia.uca.R.id.card_not_found, 30);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_time, 31);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_scan_error_message, 32);
        VIEW_IDS.put(com.dravavia.uca.R.id.img_device_nf, 33);
        VIEW_IDS.put(com.dravavia.uca.R.id.button_ll, 34);
        VIEW_IDS.put(com.dravavia.uca.R.id.view_camera, 35);
        VIEW_IDS.put(com.dravavia.uca.R.id.preview, 36);
        VIEW_IDS.put(com.dravavia.uca.R.id.barcodeOverlay, 37);
        VIEW_IDS.put(com.dravavia.uca.R.id.overlayView, 38);
        VIEW_IDS.put(com.dravavia.uca.R.id.textView3, 39);
    }

    public BarcodeScanBinding3(DataBindingComponent bindingComponent, View view) {
        // The slot count 40 has to exceed the highest slot used, 39 for textView3, so adding a
        // view at a higher slot means raising it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, null, VIEW_IDS));
    }

    // The views are mapped once and then handed to the superclass.
    private BarcodeScanBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The position of each argument decides which base-class field gets the view, and each
        // cast must match the view type at that slot or construction throws ClassCastException;
        // one position gets null because no slot feeds it in this layout.
        super(bindingComponent, view, 0, (GraphicOverlay) bindings[37], (TextProgress) bindings[27], (Button) bindings[5], (Button) bindings[6], (Button) bindings[2], (Button) bindings[3], (Button) bindings[4], (LinearLayout) bindings[34], (CardView) bindings[16], (CardView) bindings[30], (CardView) bindings[10], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[0], (EditText) bindings[23], (EditText) bindings[25], (Button) bindings[1], (Guideline) bindings[29], (ImageView) bindings[33], (ImageView) bindings[12], (ImageView) bindings[18], null, (LinearLayout) bindings[13], (OverlayView) bindings[38], (CameraSourcePreview) bindings[36], (TextView) bindings[39], (TextView) bindings[22], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[24], (TextView) bindings[32], (TextView) bindings[21], (RelativeLayout) bindings[35], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[8], (FloatingActionButton) bindings[7]);

        // Removes the binding tags from the eight views that were found through them, now that
        // mapping is done.
        this.manualEntryButton.setTag(null);
        this.scanQrButton.setTag(null);
        this.retryCameraButton.setTag(null);
        this.cameraStopButton.setTag(null);
        this.searchButton.setTag(null);
        this.rootLayout.setTag(null);
        this.enterManuallyButton.setTag(null);
        this.zoomButton.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(com.dravavia.uca.R.id.dataBinding, this);

        // Each id must match a case in onViewClicked: 1 enter manually, 2 scan retry, 3 camera stop,
        // 4 search, 5 manual entry, 6 scan QR, 7 zoom. Renumbering or reusing an id sends the click to a
        // different action.
        scanListener = new ViewClickListener(this, 1);
        manualSearchListener = new ViewClickListener(this, 4);
        cancelListener = new ViewClickListener(this, 2);
        manualEntryListener = new ViewClickListener(this, 5);
        searchListener = new ViewClickListener(this, 3);
        clearListener = new ViewClickListener(this, 6);
        backListener = new ViewClickListener(this, 7);
        // Replaces the all-bits start value with bit 1 alone; the listeners are created before
        // this and before requestRebind, so the pass never finds a null listener.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Runs on each tap with the id of the listener that fired and calls the matching ScanActions
     * method on whatever view model is set at that moment. While no view model is set the tap does
     * nothing, and an id other than 1 to 7 matches no case and is dropped.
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
                ScanActions scanViewModel = viewModel;
                viewModelJavaLangObjectNull = (scanViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    scanViewModel.onScanQrRetry();
                }
                break;
            }
            case 3: {
                ScanActions manualEntryViewModel = viewModel;
                viewModelJavaLangObjectNull = (manualEntryViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    manualEntryViewModel.onCameraStop();
                }
                break;
            }
            case 4: {
                ScanActions manualSearchViewModel = viewModel;
                viewModelJavaLangObjectNull = (manualSearchViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    manualSearchViewModel.onSearchClick();
                }
                break;
            }
            case 5: {
                ScanActions backViewModel = viewModel;
                viewModelJavaLangObjectNull = (backViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    backViewModel.onManualEntry();
                }
                break;
            }
            case 6: {
                ScanActions clearViewModel = viewModel;
                viewModelJavaLangObjectNull = (clearViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    clearViewModel.onScanQrClick();
                }
                break;
            }
            case 7: {
                ScanActions searchViewModel = viewModel;
                viewModelJavaLangObjectNull = (searchViewModel != null);
                if (viewModelJavaLangObjectNull) {
                    searchViewModel.onZoomClick();
                }
                break;
            }
        }
    }

    /**
     * True from construction until the first executeBindings, and again after each setViewModel
     * until the next pass clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The field is written before the flag and the notification, so anything notified about
     * property 1 already sees the new model. executeBindings ignores bit 0, so the only effect on
     * clicks is that later taps reach the new model.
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
     * Reads and clears the flags in one locked step, so bits set by a setViewModel during the pass
     * stay for the next pass. Example: construction leaves 2, a setViewModel before the pass makes
     * 3, the snapshot is 3, 3 & 2 is non-zero and the listeners are attached.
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

                // Following the ids, manualEntryButton leads to onManualEntry, scanQrButton to
                // onScanQrClick, retryCameraButton to onScanQrRetry, cameraStopButton to
                // onCameraStop, searchButton to onSearchClick, enterManuallyButton to
                // onEnterManuallyClick and zoomButton to onZoomClick.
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
