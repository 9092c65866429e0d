/*
 * Binds the barcode scan layout to a ScannerBinding and sends taps on its action button back into
 * this class. Views are found by id through sViewsWithIds and handed to the superclass by slot
 * index. A ViewClickListener routes the button tap to onViewClicked. That method reads the typed
 * serial number, and sometimes the product code, and either starts a lookup on the fragment's view
 * model or pushes a new screen. Pending work is kept as bits in dirtyFlags, guarded by
 * synchronized(this). The constructor sets bit 2 and calls requestRebind, so the first
 * executeBindings pass attaches the click listener.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.R;
import com.dravavia.uca.barcodescannerutil.OverlayView;
import com.dravavia.uca.barcodescannerutil.common.CameraSourcePreview;
import com.dravavia.uca.barcodescannerutil.common.GraphicOverlay;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ProdInfo;

import app.barcode.scan.BarcodeScanFragment;
import app.barcode.scan.UnitLookupViewModel;
import app.sensor.AddTransmitterFragment;
import app.widget.listener.ViewClickListener;

public class BarcodeScanBinding extends ScannerBinding implements ViewClickListener.ViewClickCallback {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 2 to 10 have id entries here. Slots 0 and 1 are missing from this map, yet
        // the constructor still casts them to the root ConstraintLayout and the action Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 2);
        sViewsWithIds.put(R.id.barcodeOverlay, 3);
        sViewsWithIds.put(R.id.overlayView, 4);
        sViewsWithIds.put(R.id.tv_scan_title, 5);
        sViewsWithIds.put(R.id.til_serial_number, 6);
        sViewsWithIds.put(R.id.tiet_serial_number, 7);
        sViewsWithIds.put(R.id.til_product_code, 8);
        sViewsWithIds.put(R.id.tiet_product_code, 9);
        sViewsWithIds.put(R.id.tp_searching, 10);
    }
    public final android.view.View.OnClickListener scanClickListener;
    /**
     * The initial -1 sets every bit, but the constructor replaces it with 0x2 before the first
     * rebind. In practice the value starts as 0x2.
     */
    public long dirtyFlags = -1L;

    public BarcodeScanBinding(DataBindingComponent bindingComponent, View root) {
        // The 11 is the size of the bindings array, one more than the highest index (10) in
        // sViewsWithIds. A view added with a higher index needs this count raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private BarcodeScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the parameter order of ScannerBinding's
        // constructor. The 0 passed first means this binding observes no local fields.
        super(bindingComponent, root, 0
            , (GraphicOverlay) bindings[3]
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (OverlayView) bindings[4]
            , (CameraSourcePreview) bindings[2]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[6]
            , (TextProgress) bindings[10]
            , (TextView) bindings[5]
        );
        // Clears the tags on the two views that have no id entry; the binding keeps direct
        // references to them from here on.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again starting from the layout.
        root.setTag(R.id.dataBinding, this);
        // The 1 comes back as sourceId in onViewClicked. With only one listener in this class, the
        // handler never checks it.
        this.scanClickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // Flag 2 requests the first listener binding
            this.dirtyFlags = 0x2L;
        }
        // Schedules an executeBindings pass, which sees bit 2 and attaches scanClickListener to
        // actionButton.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, including bit 1 from setViewModel, even
            // though executeBindings does nothing for bit 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A setter that runs during this pass
            // then marks a fresh bit for the next pass instead of having it wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 changes a view. The view model needs no binding step here because
        // onViewClicked reads this.viewModel each time a tap arrives.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.scanClickListener);
        }
    }

    @Override
    public void setViewModel(BarcodeScanFragment.BindingHandler viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 records the view model change, and notifyPropertyChanged(1) reports field id 1
            // to any property listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // The view model is read into a local once. If it is still null when the button is tapped,
        // the tap is ignored.
        BarcodeScanFragment.BindingHandler viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passing null to showSnackbar comes before any other step, and the progress view is
            // made visible before the input is checked.
            viewModel.fragment.showSnackbar(null);
            viewModel.fragment.binding.loadingProgress.setVisibility(android.view.View.VISIBLE);
            String tempProductCode;
            String tempSerialNumber;
            // A null text from manualInput counts as an empty serial number. If the serial is
            // blank, nothing after the progress step runs.
            if(viewModel.fragment.binding.manualInput.getText() != null){
                tempSerialNumber = String.valueOf(viewModel.fragment.binding.manualInput.getText());
            }else{
                tempSerialNumber = "";
            }
            boolean isBlank = app.util.SettingsUtils.isNullOrEmpty(tempSerialNumber);
            if (!isBlank){
                // resetLookup runs only when a serial was typed, and it runs before the branch
                // picks the kind of lookup.
                viewModel.fragment.resetLookup();
                // For UNIT and OLD_UNIT lookups, the serial is sent to lookupUnit exactly as
                // typed, with true, and barcodeInput is never read.
                if (viewModel.fragment.viewModel.lookupType == UnitLookupViewModel.LookupType.UNIT
                        || viewModel.fragment.viewModel.lookupType == UnitLookupViewModel.LookupType.OLD_UNIT) {
                    viewModel.fragment.viewModel.lookupUnit(tempSerialNumber, true);
                } else {
                    // When the ProdInfo selection check returns true, AddTransmitterFragment is
                    // pushed with the serial number and no lookup is made here.
                    if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
                        viewModel.fragment.getRouter().pushController(com.bluelinelabs.conductor.RouterTransaction.with(new AddTransmitterFragment(tempSerialNumber)));
                    } else {
                        if(viewModel.fragment.binding.barcodeInput.getText() != null){
                            tempProductCode = String.valueOf(viewModel.fragment.binding.barcodeInput.getText());
                        }else{
                            tempProductCode = "";
                        }
                        boolean isBlankB = app.util.SettingsUtils.isNullOrEmpty(tempProductCode);
                        // The blank check runs before stripping. A product code such as "ABC"
                        // passes the check and is then sent as "". A serial such as "SN-0012.5" is
                        // sent as "0012.5".
                        if (!isBlankB){
                            // Keep only digits and dots
                            viewModel.fragment.viewModel.lookupSensorProduct(tempProductCode.replaceAll("[^\\d.]", ""), tempSerialNumber.replaceAll("[^\\d.]", ""));
                        }
                    }
                }

            }

        }
    }

}
