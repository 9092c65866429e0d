/*
 * Connects the scan layout to a ScanFragment.ScanActions. The public constructor collects the
 * layout's views into a 40-slot array. The private one passes them to BaseBarcodeBinding and
 * creates seven ViewClickListener instances numbered 1 to 7. The constructor then sets dirty bit
 * 0x2 and requests a rebind, and executeBindings gives each of seven buttons its listener. A click
 * comes back to onViewClicked, which turns the id into one ScanActions call on whatever viewModel
 * holds at that moment. All access to the dirty flags holds this binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.barcode.scan.ScanFragment;
import app.widget.listener.ViewClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.barcodescannerutil.OverlayView;
import com.dravavia.uca.barcodescannerutil.common.CameraSourcePreview;
import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;
import com.dravavia.uca.customui.TextProgress;

public class BarcodeScanBinding2 extends BaseBarcodeBinding implements ViewClickListener.ViewClickCallback {
    /**
     * Maps view ids to slots 8 to 39 of the array. Slots 0 to 7 are not listed here and are cast
     * in the private constructor to Button, FloatingActionButton and ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_start_scan, 8);
        sViewsWithIds.put(R.id.ll_buttons, 9);
        sViewsWithIds.put(R.id.txt_description1, 10);
        sViewsWithIds.put(R.id.linearLayoutCompat, 11);
        sViewsWithIds.put(R.id.card_scan_show, 12);
        sViewsWithIds.put(R.id.cl_scan_show, 13);
        sViewsWithIds.put(R.id.img_device_serial_number, 14);
        sViewsWithIds.put(R.id.view_manual_search, 15);
        sViewsWithIds.put(R.id.txt_description2, 16);
        sViewsWithIds.put(R.id.card_manual_search, 17);
        sViewsWithIds.put(R.id.cl_manual_search, 18);
        sViewsWithIds.put(R.id.img_scan_device, 19);
        sViewsWithIds.put(R.id.txt_product_id, 20);
        sViewsWithIds.put(R.id.edt_product_code, 21);
        sViewsWithIds.put(R.id.txt_current_count, 22);
        sViewsWithIds.put(R.id.txt_slash, 23);
        sViewsWithIds.put(R.id.txt_maximum_count, 24);
        sViewsWithIds.put(R.id.txt_product_serial, 25);
        sViewsWithIds.put(R.id.edt_serial_number, 26);
        sViewsWithIds.put(R.id.view_searching, 27);
        sViewsWithIds.put(R.id.bp_searching, 28);
        sViewsWithIds.put(R.id.view_not_found, 29);
        sViewsWithIds.put(R.id.guideline3, 30);
        sViewsWithIds.put(R.id.card_not_found, 31);
        sViewsWithIds.put(R.id.cl_time, 32);
        sViewsWithIds.put(R.id.txt_scan_error_message, 33);
        sViewsWithIds.put(R.id.img_device_nf, 34);
        sViewsWithIds.put(R.id.view_camera, 35);
        sViewsWithIds.put(R.id.preview, 36);
        sViewsWithIds.put(R.id.barcodeOverlay, 37);
        sViewsWithIds.put(R.id.overlayView, 38);
        sViewsWithIds.put(R.id.textView3, 39);
    }

    /**
     * Each field's number is the id its listener was built with, which is the value onViewClicked
     * switches on. The fields are declared out of number order, so match them by name and not by
     * position.
     */
    public final android.view.View.OnClickListener clickListener6;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener7;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener5;

    /**
     * Starts at -1 so all bits read as pending until the constructor sets it to 2. Bit 0x2 means
     * the listeners still need attaching, and bit 1 is set by setViewModel.
     */
    public long mDirtyFlags = -1L;

    public BarcodeScanBinding2(DataBindingComponent bindingComponent, View root) {
        // the layout's views are collected once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private BarcodeScanBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views in BaseBarcodeBinding's parameter order, which differs from slot
        // order. One view argument is given as null instead of being read from a slot.
        super(bindingComponent, root, 0,
                (GraphicOverlay) bindings[37],
                (TextProgress) bindings[28],
                (Button) bindings[5],
                (Button) bindings[6],
                (Button) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4],
                null,
                (CardView) bindings[17],
                (CardView) bindings[31],
                (CardView) bindings[12],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[32],
                (ConstraintLayout) bindings[0],
                (EditText) bindings[21],
                (EditText) bindings[26],
                (Button) bindings[1],
                (Guideline) bindings[30],
                (ImageView) bindings[34],
                (ImageView) bindings[14],
                (ImageView) bindings[19],
                (LinearLayoutCompat) bindings[11],
                (LinearLayout) bindings[9],
                (OverlayView) bindings[38],
                (CameraSourcePreview) bindings[36],
                (TextView) bindings[39],
                (TextView) bindings[22],
                (TextView) bindings[10],
                (TextView) bindings[16],
                (TextView) bindings[24],
                (TextView) bindings[20],
                (TextView) bindings[25],
                (TextView) bindings[33],
                (TextView) bindings[23],
                (RelativeLayout) bindings[35],
                (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[29],
                (ConstraintLayout) bindings[27],
                (ConstraintLayout) bindings[8],
                (FloatingActionButton) bindings[7]);

        // Clears the tags on the eight views that the binding reaches through fields: the seven
        // clickable buttons and rootLayout.
        this.manualEntryButton.setTag(null);
        this.scanQrButton.setTag(null);
        this.retryCameraButton.setTag(null);
        this.cameraStopButton.setTag(null);
        this.searchButton.setTag(null);
        this.rootLayout.setTag(null);
        this.enterManuallyButton.setTag(null);
        this.zoomButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);

        this.clickListener6 = new ViewClickListener(this, 6);
        this.clickListener1 = new ViewClickListener(this, 1);
        this.clickListener7 = new ViewClickListener(this, 7);
        this.clickListener2 = new ViewClickListener(this, 2);
        this.clickListener4 = new ViewClickListener(this, 4);
        this.clickListener3 = new ViewClickListener(this, 3);
        this.clickListener5 = new ViewClickListener(this, 5);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Schedules the first executeBindings pass, which finds bit 0x2 and attaches all seven
        // listeners.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so that a flag set during this pass waits
            // for the next one. After setViewModel alone the flags are 1, 1 & 0x2 is 0, and no
            // listener is attached again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each button gets the listener with this id: manualEntryButton 5, scanQrButton 6,
            // retryCameraButton 2, cameraStopButton 3, searchButton 4, enterManuallyButton 1,
            // zoomButton 7.
            manualEntryButton.setOnClickListener(this.clickListener5);

            scanQrButton.setOnClickListener(this.clickListener6);

            retryCameraButton.setOnClickListener(this.clickListener2);
            cameraStopButton.setOnClickListener(clickListener3);

            searchButton.setOnClickListener(this.clickListener4);

            enterManuallyButton.setOnClickListener(this.clickListener1);

            zoomButton.setOnClickListener(this.clickListener7);

        }
    }

    @Override
    public void setViewModel(ScanFragment.ScanActions onActions) {
        // Only stores the callbacks and sets bit 1. Because executeBindings tests only bit 0x2, no
        // listener is attached again, and each click picks up this value through onViewClicked.
        this.viewModel = onActions;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(int viewId, View view) {
        // Each id calls exactly one ScanActions method. Any other id, or a click while viewModel
        // is null, does nothing.
        switch (viewId) {
            // Id 1 comes from enterManuallyButton.
            case 1: {
                if (viewModel != null) {
                    viewModel.onEnterManuallyClick();
                }
                break;
            }
            // Id 2 comes from retryCameraButton.
            case 2: {
                if (viewModel != null) {
                    viewModel.onScanQrRetry();
                }
                break;
            }
            // Id 3 comes from cameraStopButton.
            case 3: {
                if (viewModel != null) {
                    viewModel.onCameraStop();
                }
                break;
            }
            // Id 4 comes from searchButton.
            case 4: {
                if (viewModel != null) {
                    viewModel.onSearchClick();
                }
                break;
            }
            // Id 5 comes from manualEntryButton and calls a different method from id 1, which
            // calls onEnterManuallyClick.
            case 5: {
                if (viewModel != null) {
                    viewModel.onManualEntry();
                }
                break;
            }
            // Id 6 comes from scanQrButton.
            case 6: {
                if (viewModel != null) {
                    viewModel.onScanQrClick();
                }
                break;
            }
            // Id 7 comes from zoomButton.
            case 7: {
                if (viewModel != null) {
                    viewModel.onZoomClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, including the bit 1 that setViewModel leaves
        // until the next pass clears it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
