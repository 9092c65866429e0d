/*
 * Binds the NFC screen's two buttons to a ScanListener callback. Construction maps seven view
 * slots, tags the root, creates ViewClickListener objects with click ids 1 and 2, and sets dirty
 * bit 2 so the first executeBindings attaches them to cancelButton and confirmButton. Taps come
 * back through onViewClicked, which reads the callback at tap time: id 1 finishes the activity,
 * and id 2 either finishes it or starts a unit lookup for the scanned serial and observes the
 * result and error.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.barcode.scan.UnitLookupViewModel;
import app.nfc.NfcHomeNavigator;
import app.nfc.NfcMessageHandler;
import app.settings.base.ViewModelRegistry;
import app.widget.listener.ViewClickListener;

import com.dravavia.uca.R;
import com.dravavia.uca.nfc.NfcActivity;

public class NfcBindingImpl extends NfcBinding implements ViewClickListener.ViewClickCallback {

    // region Fields

    public static final SparseIntArray viewIdMap;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener downloadClickListener;
    public final View.OnClickListener closeClickListener;

    public long dirtyFlags;

    static {
        // Slots 3 to 6 come from these ids; slots 0, 1 and 2 have no entry here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txt_nfc_info, 3);
        viewIdMap.put(R.id.txt_serial_number_title, 4);
        viewIdMap.put(R.id.txt_unit_id, 5);
        viewIdMap.put(R.id.txt_connect, 6);
    }

    // endregion

    // region Init

    public NfcBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // The views are mapped once and handed on to the real constructor
    private NfcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go up as the two buttons, slot 6 (txt_connect) ahead of slots 3, 4 and 5,
        // and slot 0 is kept below as rootLayout.
        super(bindingComponent, root, 0,
            (Button) bindings[1],
            (Button) bindings[2],
            (TextView) bindings[6],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5]);

        this.dirtyFlags = -1L;

        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The numbers are the click ids onViewClicked switches on: 2 runs the download path and 1
        // the close path.
        this.downloadClickListener = new ViewClickListener(this, 2);
        this.closeClickListener = new ViewClickListener(this, 1);

        // Bit 2 means the listeners still need attaching; setCallback sets only bit 1.
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    // endregion

    // region Lifecycle

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 2 attaches listeners, so a later setCallback does not reattach them; this works
        // because each listener reads callback when tapped, not when bound.
        if ((flags & 2) != 0) {
            this.cancelButton.setOnClickListener(this.closeClickListener);
            this.confirmButton.setOnClickListener(this.downloadClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    // endregion

    // region Logic

    @Override
    public void setCallback(NfcActivity.ScanListener callback) {
        // A null callback is accepted, and taps then do nothing.
        this.callback = callback;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public final void onViewClicked(int clickId, View view) {
        boolean canDownload = false;
        boolean canClose = false;

        NfcActivity.ScanListener listener;
        switch (clickId) {
            case 1:
                listener = this.callback;
                canClose = listener != null;
                if (canClose) {
                    NfcActivity activity = listener.activity;
                    activity.finish();
                }
                break;

            case 2:
                listener = this.callback;
                canDownload = listener != null;
                if (canDownload) {

                    // With no serial there is nothing to pass to lookupUnit, so the download tap
                    // just closes the activity.
                    if (listener.activity.serial == null) {
                        listener.activity.finish();
                    } else {
                        UnitLookupViewModel viewModel = ViewModelRegistry.INSTANCE.getOrCreate(UnitLookupViewModel.class);
                        listener.activity.binding.messageView.setVisibility(View.VISIBLE);
                        listener.activity.binding.messageView.setText(R.string.status_message_Settings_Downloading);
                        listener.activity.binding.titleView.setVisibility(View.VISIBLE);
                        listener.activity.binding.titleView.setText(R.string.stats_message_None);
                        // The status and title are shown and the activity's confirm button is
                        // hidden before the lookup starts, so progress is visible and that button
                        // cannot be tapped again while it stays gone.
                        listener.activity.binding.confirmButton.setVisibility(View.GONE);

                        viewModel.lookupUnit(listener.activity.serial, false);
                        viewModel.unitEvent.observe(listener.activity, new NfcHomeNavigator(listener, viewModel));
                        viewModel.errorMessage.observe(listener.activity, new NfcMessageHandler(listener));
                    }
                }
        }
    }

    // endregion
}
