/*
 * Binds the settings screen: a scroll view of cards, each with a logo, a text and a view, plus an
 * empty-state text and a progress view. The public constructor maps the tree into forty slots,
 * passes thirty-nine typed views to DetailsBaseBinding and keeps the root ConstraintLayout here.
 * It then schedules one pass that only clears the dirty flag, as executeBindings sets nothing on
 * any view.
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

public class SettingsFragmentBinding extends DetailsBaseBinding {

    /**
     * Assigns slots 1 to 39 to the layout's ids; slot 0 is left for the root, which has no entry
     * and becomes rootLayout.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.services_scroll_bar, 1);
        viewIds.put(R.id.noServicesText, 2);
        viewIds.put(R.id.gsm_card_view, 3);
        viewIds.put(R.id.img_gsm_periodic_calls_logo, 4);
        viewIds.put(R.id.txt_gsm_periodic_calls, 5);
        viewIds.put(R.id.view_gsm_periodic_calls, 6);
        viewIds.put(R.id.hardwired_input_card, 7);
        viewIds.put(R.id.img_hardwired_input_logo, 8);
        viewIds.put(R.id.txt_hardwired_input_exit, 9);
        viewIds.put(R.id.view_hardwired_input_exit, 10);
        viewIds.put(R.id.home_away_card, 11);
        viewIds.put(R.id.img_home_away_logo, 12);
        viewIds.put(R.id.txt_home_away, 13);
        viewIds.put(R.id.view_home_away, 14);
        viewIds.put(R.id.inactivity_card_view, 15);
        viewIds.put(R.id.view_inactivity, 16);
        viewIds.put(R.id.txt_inactivity, 17);
        viewIds.put(R.id.img_inactivity, 18);
        viewIds.put(R.id.int_temp_card_view, 19);
        viewIds.put(R.id.view_tmp_ambient, 20);
        viewIds.put(R.id.txt_temp_ambient, 21);
        viewIds.put(R.id.img_temp_ambient_icon, 22);
        viewIds.put(R.id.ip_calls_card_view, 23);
        viewIds.put(R.id.img_ip_periodic_calls_logo, 24);
        viewIds.put(R.id.txt_ip_periodic_calls, 25);
        viewIds.put(R.id.view_ip_periodic_calls, 26);
        viewIds.put(R.id.remote_card_view, 27);
        viewIds.put(R.id.view_remote_logging, 28);
        viewIds.put(R.id.txt_remote_logging, 29);
        viewIds.put(R.id.img_remote_logging_logo, 30);
        viewIds.put(R.id.time_w_card_view, 31);
        viewIds.put(R.id.img_time_window_logo, 32);
        viewIds.put(R.id.txt_time_window, 33);
        viewIds.put(R.id.view_time_window, 34);
        viewIds.put(R.id.vpes_card_view, 35);
        viewIds.put(R.id.img_virtual_prop_exit_logo, 36);
        viewIds.put(R.id.txt_virtual_prop_exit, 37);
        viewIds.put(R.id.view_virtual_prop_exit, 38);
        viewIds.put(R.id.progress_bar, 39);
    }

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Forty slots cover the root at 0 plus the thirty-nine ids listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 40, null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the alphabetical order of the view id names rather than slot order,
        // e.g. img_remote_logging_logo (slot 30) comes before img_temp_ambient_icon (slot 22), and
        // view_time_window (34) before view_tmp_ambient (20). Each slot from 1 to 39 is used
        // exactly once; because many neighbouring parameters share a type, swapping two still
        // compiles but puts views in the wrong fields.
        super(bindingComponent, view, 0,
                (CardView) bindings[3],
                (CardView) bindings[7],
                (CardView) bindings[11],
                (ImageView) bindings[4],
                (ImageView) bindings[8],
                (ImageView) bindings[12],
                (ImageView) bindings[18],
                (ImageView) bindings[24],
                (ImageView) bindings[30],
                (ImageView) bindings[22],
                (ImageView) bindings[32],
                (ImageView) bindings[36],
                (CardView) bindings[15],
                (CardView) bindings[19],
                (CardView) bindings[23],
                (TextView) bindings[2],
                (TextProgress) bindings[39],
                (CardView) bindings[27],
                (ScrollView) bindings[1],
                (CardView) bindings[31],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (TextView) bindings[17],
                (TextView) bindings[25],
                (TextView) bindings[29],
                (TextView) bindings[21],
                (TextView) bindings[33],
                (TextView) bindings[37],
                (View) bindings[6],
                (View) bindings[10],
                (View) bindings[14],
                (View) bindings[16],
                (View) bindings[26],
                (View) bindings[28],
                (View) bindings[34],
                (View) bindings[20],
                (View) bindings[38],
                (CardView) bindings[35]);
        // -1 marks every bit dirty until the synchronized write below narrows it to the single bit
        // 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules the pass that clears the flag; until it runs, hasPendingBindings reports true.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to set on any view, so the pass only records that no binding is
            // pending.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
