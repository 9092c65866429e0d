/*
 * Connects the services-settings layout, a scroll view of cards with a placeholder text and a
 * progress view, to the DetailsBaseBinding fields. The public constructor has
 * ViewDataBinding.mapBindings fill a 40-slot array from the 39-entry id map. The private one casts
 * 39 slots and passes them to the parent in its own argument order, keeps slot 0 as mboundView0,
 * tags the root with this binding and marks itself dirty for requestRebind. No variables are
 * bound, so executeBindings and hasPendingBindings only touch mDirtyFlags under this object's
 * lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

public class ServicesSettingsAltBinding extends DetailsBaseBinding {
    /**
     * Each card owns a group of four slots, but not always in the same order. gsm_card_view 3 is
     * followed by its logo 4, text 5 and view 6, while inactivity_card_view 15 is followed by view
     * 16, text 17 and image 18. Check the group before relying on an index.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * The -1 from this initializer is overwritten with 1 in the constructor body.
     */
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.services_scroll_bar, 1);
        sparseIntArray.put(R.id.noServicesText, 2);
        sparseIntArray.put(R.id.gsm_card_view, 3);
        sparseIntArray.put(R.id.img_gsm_periodic_calls_logo, 4);
        sparseIntArray.put(R.id.txt_gsm_periodic_calls, 5);
        sparseIntArray.put(R.id.view_gsm_periodic_calls, 6);
        sparseIntArray.put(R.id.hardwired_input_card, 7);
        sparseIntArray.put(R.id.img_hardwired_input_logo, 8);
        sparseIntArray.put(R.id.txt_hardwired_input_exit, 9);
        sparseIntArray.put(R.id.view_hardwired_input_exit, 10);
        sparseIntArray.put(R.id.home_away_card, 11);
        sparseIntArray.put(R.id.img_home_away_logo, 12);
        sparseIntArray.put(R.id.txt_home_away, 13);
        sparseIntArray.put(R.id.view_home_away, 14);
        sparseIntArray.put(R.id.inactivity_card_view, 15);
        sparseIntArray.put(R.id.view_inactivity, 16);
        sparseIntArray.put(R.id.txt_inactivity, 17);
        sparseIntArray.put(R.id.img_inactivity, 18);
        sparseIntArray.put(R.id.int_temp_card_view, 19);
        sparseIntArray.put(R.id.view_tmp_ambient, 20);
        sparseIntArray.put(R.id.txt_temp_ambient, 21);
        sparseIntArray.put(R.id.img_temp_ambient_icon, 22);
        sparseIntArray.put(R.id.ip_calls_card_view, 23);
        sparseIntArray.put(R.id.img_ip_periodic_calls_logo, 24);
        sparseIntArray.put(R.id.txt_ip_periodic_calls, 25);
        sparseIntArray.put(R.id.view_ip_periodic_calls, 26);
        sparseIntArray.put(R.id.remote_card_view, 27);
        sparseIntArray.put(R.id.view_remote_logging, 28);
        sparseIntArray.put(R.id.txt_remote_logging, 29);
        sparseIntArray.put(R.id.img_remote_logging_logo, 30);
        sparseIntArray.put(R.id.time_w_card_view, 31);
        sparseIntArray.put(R.id.img_time_window_logo, 32);
        sparseIntArray.put(R.id.txt_time_window, 33);
        sparseIntArray.put(R.id.view_time_window, 34);
        sparseIntArray.put(R.id.vpes_card_view, 35);
        sparseIntArray.put(R.id.img_virtual_prop_exit_logo, 36);
        sparseIntArray.put(R.id.txt_virtual_prop_exit, 37);
        sparseIntArray.put(R.id.view_virtual_prop_exit, 38);
        sparseIntArray.put(R.id.progress_bar, 39);
    }

    public ServicesSettingsAltBinding(DataBindingComponent bindingComponent, View root) {
        // 40 is the slot count: the 39 mapped ids use slots 1 to 39, and slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private ServicesSettingsAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots grouped by widget type, not by index. The order is three cards,
        // nine logos, three cards, the placeholder text 2, progress 39, remote card 27, scroll
        // view 1, card 31, nine texts, nine views and finally vpes_card_view 35. Adding a view
        // means editing the map, the size 40 and this list together.
        super(bindingComponent, root, 0
                , (CardView) bindings[3], (CardView) bindings[7], (CardView) bindings[11], (ImageView) bindings[4],
                (ImageView) bindings[8], (ImageView) bindings[12], (ImageView) bindings[18], (ImageView) bindings[24],
                (ImageView) bindings[30], (ImageView) bindings[22], (ImageView) bindings[32], (ImageView) bindings[36],
                (CardView) bindings[15], (CardView) bindings[19], (CardView) bindings[23], (TextView) bindings[2],
                (TextProgress) bindings[39], (CardView) bindings[27], (ScrollView) bindings[1], (CardView) bindings[31],
                (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[17],
                (TextView) bindings[25], (TextView) bindings[29], (TextView) bindings[21], (TextView) bindings[33],
                (TextView) bindings[37], (View) bindings[6], (View) bindings[10], (View) bindings[14],
                (View) bindings[16], (View) bindings[26], (View) bindings[28], (View) bindings[34],
                (View) bindings[20], (View) bindings[38], (CardView) bindings[35]
        );
        // views
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the outer layout; the binding itself is stored next under
        // R.id.dataBinding.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // start with all bindings dirty
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings, which clears the flag.
        requestRebind();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        // Same lock as hasPendingBindings, so the long flag is never read half-written.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
