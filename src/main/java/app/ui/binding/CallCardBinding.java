/*
 * Binds one list card to a ConfigItem, showing its title, label, joined values and display name in
 * four text views, and turns a click on the card layout into navigation to a details screen. The
 * setters store a model, set a dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the instance lock and updates only the views those bits cover. A
 * ViewClickListener calls onViewClicked, which reads both models at click time rather than at bind
 * time.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.alarm.sequence.CallConfigViewModel.ConfigItem;
import app.alarm.sequence.ManageCallConfigurationController;
import app.alarm.sequence.SequenceDetailsFragment;
import app.alarm.sequence.SequenceItemAdapter;

import app.widget.listener.ViewClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import app.util.ConfigJsonParser;
import com.dravavia.uca.R;

public class CallCardBinding extends UnitItemBinding implements ViewClickListener.ViewClickCallback {

    /**
     * Maps a view id to its slot in the array that mapBindings fills; views without an entry here
     * are located by their binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final View.OnClickListener clickListener;
    /**
     * Bit 1 means the status model changed, 2 the unit range model changed, and 4 the first bind.
     * executeBindings() also ORs 8 or 16 into its local copy, depending on whether the title is null.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        viewIds.put(R.id.img_call, 6);
    }

    public CallCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 7 entries, so indexes 0 to 6 are valid, and index 6 is
        // the slot named in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views mapped once from the layout
    private CallCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.batteryText.setTag(null);
        this.signalText.setTag(null);
        this.lastContactText.setTag(null);
        // Registers this binding on the root so data binding lookups on that view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // The listener calls back into onViewClicked with the id 1.
        this.clickListener = new ViewClickListener(this, 1);
        synchronized (this) {
            // Only the first-bind bit is set, so the first executeBindings() attaches the click listener and
            // fills the text.
            this.dirtyFlags = 4L;
        }
        // Schedules executeBindings instead of running it now, so views are filled on the next
        // rebind pass.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long jDirtyFlags;
        String strjoinValues = null;
        String strTitle = null;
        String strDisplayName = null;
        ConfigItem configItem;
        String strLabel = null;

        synchronized (this) {
            jDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        configItem = this.unitRangeModel;
        boolean titleMissing = false;
        // Mask 6 is bits 2 and 4. For example, the first bind has flags 4 and 4 & 6 is 4, so the
        // text is filled. After setUnitRangeModel alone, flags are 2, so the text is refreshed but
        // the listener is not attached again.
        if ((jDirtyFlags & 6L) != 0 && configItem != null) {
            strLabel = configItem.getLabel();
            strjoinValues = configItem.joinValues();
            strTitle = configItem.getTitle();
            strDisplayName = configItem.displayName;
        }

        // With a null item, every string stays null, so titleMissing is true: the name and battery
        // lines are hidden and all four texts are set to null.
        if ((jDirtyFlags & 6L) != 0) {
            titleMissing = strTitle == null;
            jDirtyFlags |= titleMissing ? 16L : 8L;
        }

        // Only the first bind attaches the listener, and the listener stays on the layout for
        // later binds.
        if ((jDirtyFlags & 4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((jDirtyFlags & 6L) != 0) {
            // Both the name and the battery line are hidden when the item has no title
            this.nameText.setVisibility(titleMissing ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.nameText, strTitle);
            this.batteryText.setVisibility(titleMissing ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.batteryText, strLabel);
            TextViewBindingAdapter.setText(this.signalText, strjoinValues);
            TextViewBindingAdapter.setText(this.lastContactText, strDisplayName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until a rebind runs, because the constructor sets bit 4
            // and only executeBindings clears the bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setStatusModel(SequenceItemAdapter.SequenceListenerHolder sequenceListenerHolder) {
        this.statusModel = sequenceListenerHolder;
        synchronized (this) {
            // Bit 1 is not checked by any view update in executeBindings, so a new holder changes
            // only what a later click does.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setUnitRangeModel(ConfigItem configItem) {
        this.unitRangeModel = configItem;
        synchronized (this) {
            // The model is stored before the bit is set, so the rebind that follows reads the new
            // item.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void onViewClicked(int viewId, View view) {
        ConfigItem configItem = CallCardBinding.this.unitRangeModel;
        SequenceItemAdapter.SequenceListenerHolder sequenceListenerHolder = CallCardBinding.this.statusModel;
        boolean hasHolder = sequenceListenerHolder != null;
        // With no holder or no listener, the click does nothing.
        if (hasHolder) {
            SequenceItemAdapter.SequenceListener listener = sequenceListenerHolder.listener;
            if (listener != null) {
                // The listener must be a ManageCallConfigurationController.SequenceCallback; any
                // other listener type makes this cast throw ClassCastException.
                ManageCallConfigurationController controller = ((ManageCallConfigurationController.SequenceCallback) listener).outer;
                // The item is stored on the controller's view model before the details screen is
                // pushed.
                controller.viewModel9.selectedItem = configItem;
                Router hostActivity = controller.getRouter();
                SequenceDetailsFragment sequenceDetailsFragment = new SequenceDetailsFragment();
                RouterTransaction navigationRequestBuilderfor = RouterTransaction.with(sequenceDetailsFragment);
                ConfigJsonParser.pushTransaction(navigationRequestBuilderfor, hostActivity, navigationRequestBuilderfor);
            }
        }
    }
}
