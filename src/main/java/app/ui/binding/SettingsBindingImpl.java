/*
 * Binds the home/away settings screen to a HomeAwayActions item. Construction maps the tree into
 * 27 slots, passes them to SettingsBinding, tags the root and builds four ViewClickListener
 * objects, setting dirty bit 2 so the first executeBindings attaches them to the save button and
 * the three FABs. onViewClicked routes each tap by click id to the current settingsItem, read at
 * tap time; if that is null, the tap does nothing.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.config.HomeAwayController.HomeAwayActions;
import app.widget.listener.ViewClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

public class SettingsBindingImpl extends SettingsBinding implements ViewClickListener.ViewClickCallback {

    // region Fields

    public static final SparseIntArray viewIdMap;

    public final View.OnClickListener clickListenerOne;
    public final View.OnClickListener clickListenerTwo;
    public final View.OnClickListener clickListenerThree;
    public final View.OnClickListener clickListenerFour;

    public long dirtyFlags;

    static {
        // Slots 5 to 26 come from these ids; slots 0 to 4 have no entry here, and slot 0 is the
        // ConstraintLayout passed to SettingsBinding.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_loading, 5);
        viewIdMap.put(R.id.pb_loading, 6);
        viewIdMap.put(R.id.layout_function, 7);
        viewIdMap.put(R.id.txt_function_description, 8);
        viewIdMap.put(R.id.img_HA, 9);
        viewIdMap.put(R.id.txt_HA_function_header, 10);
        viewIdMap.put(R.id.spn_HA_function, 11);
        viewIdMap.put(R.id.enable_ll, 12);
        viewIdMap.put(R.id.cbx_HA_enable, 13);
        viewIdMap.put(R.id.txt_cbx_header_HA_enable, 14);
        viewIdMap.put(R.id.layout_home_away, 15);
        viewIdMap.put(R.id.txt_home_away_description, 16);
        viewIdMap.put(R.id.imageView3, 17);
        viewIdMap.put(R.id.txt_header_ha_delay, 18);
        viewIdMap.put(R.id.delay_picker, 19);
        viewIdMap.put(R.id.cbx_away_state, 20);
        viewIdMap.put(R.id.layout_fast_dial, 21);
        viewIdMap.put(R.id.description, 22);
        viewIdMap.put(R.id.img_FD, 23);
        viewIdMap.put(R.id.txt_FD_header, 24);
        viewIdMap.put(R.id.txt_FD, 25);
        viewIdMap.put(R.id.edt_fd_number, 26);
    }

    // endregion

    // region Init

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    // The views are mapped once and handed on to the real constructor
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its position requires, so a layout change that moves a
        // view to another slot or type makes the cast throw ClassCastException.
        super(bindingComponent, root, 0,
            (Button) bindings[1],
            (FloatingActionButton) bindings[4],
            (FloatingActionButton) bindings[2],
            (FloatingActionButton) bindings[3],
            (CheckBox) bindings[20],
            (CheckBox) bindings[13],
            (ConstraintLayout) bindings[0],
            (NumberPicker) bindings[19],
            (TextView) bindings[22],
            (EditText) bindings[26],
            (LinearLayout) bindings[12],
            (ImageView) bindings[17],
            (ImageView) bindings[23],
            (ImageView) bindings[9],
            (ConstraintLayout) bindings[21],
            (ConstraintLayout) bindings[7],
            (ConstraintLayout) bindings[15],
            (ConstraintLayout) bindings[5],
            (TextProgress) bindings[6],
            (Spinner) bindings[11],
            (TextView) bindings[14],
            (TextView) bindings[25],
            (TextView) bindings[24],
            (TextView) bindings[8],
            (TextView) bindings[10],
            (TextView) bindings[18],
            (TextView) bindings[16]);

        this.dirtyFlags = -1L;

        this.saveButton.setTag(null);
        this.addFab.setTag(null);
        this.removeFab.setTag(null);
        this.editFab.setTag(null);
        this.panel.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Click ids: clickListenerOne is 3 (onSaveDelay), Two is 2 (onDisableMode), Three is 4
        // (onSaveMode) and Four is 1 (onModeSelected); the field names do not follow the ids.
        this.clickListenerOne = new ViewClickListener(this, 3);
        this.clickListenerTwo = new ViewClickListener(this, 2);
        this.clickListenerThree = new ViewClickListener(this, 4);
        this.clickListenerFour = new ViewClickListener(this, 1);

        // Bit 2 means the listeners still need attaching; setSettingsItem sets only bit 1.
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    // endregion

    // region Lifecycle

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while binding runs sets a
        // fresh bit and the next pass picks it up.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Traced through the ids: saveButton gets id 1 and calls onModeSelected, addFab gets 4 and
        // onSaveMode, removeFab gets 2 and onDisableMode, and editFab gets 3 and onSaveDelay. Only
        // bit 2 triggers this, so it happens once after construction.
        if ((flags & 2) != 0) {
            this.saveButton.setOnClickListener(this.clickListenerFour);
            this.addFab.setOnClickListener(this.clickListenerThree);
            this.removeFab.setOnClickListener(this.clickListenerTwo);
            this.editFab.setOnClickListener(this.clickListenerOne);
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
    public void setSettingsItem(HomeAwayActions homeAwayAction) {
        // Replacing the item needs no new listeners, because onViewClicked reads settingsItem on
        // each tap; bit 1 and property id 2 only report the change.
        this.settingsItem = homeAwayAction;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void onViewClicked(int clickId, View view) {
        boolean optional2;

        // Click ids outside 1 to 4 match no case and do nothing.
        switch (clickId) {

            case 1:
                optional2 = this.settingsItem != null;
                if (optional2) {
                    this.settingsItem.onModeSelected();
                }
                break;

            case 2:
                optional2 = this.settingsItem != null;
                if (optional2) {
                    this.settingsItem.onDisableMode();
                }
                break;
            case 3:
                optional2 = this.settingsItem != null;
                if (optional2) {
                    this.settingsItem.onSaveDelay();
                }
                break;

            case 4:
                optional2 = this.settingsItem != null;
                if (optional2) {
                    this.settingsItem.onSaveMode();
                }
                break;
        }
    }

    // endregion
}
