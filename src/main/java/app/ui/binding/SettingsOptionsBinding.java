/*
 * Binds the settings options screen by resolving five cards with their icon and text views and
 * giving each card a click listener with an id. onViewClicked turns that id into a
 * ServicesController.openService call for one settings activity. The controller arrives through
 * setVariable and must be set before any card is clicked. Listeners are attached once, on the
 * first binding pass, driven by bit 0x2 of dirtyFlags.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

import app.widget.listener.ViewClickListener;
import app.config.GreyButtonController;
import app.services.ServiceActivity;
import app.services.ServicesController;
import com.dravavia.uca.careline.commonsettings.CommonSettingsActivity;
import com.dravavia.uca.migration.MigrationActivity;
import com.dravavia.uca.templates.TemplateActivity;
import com.dravavia.uca.transfersensors.TransferSensorsActivity;

public class SettingsOptionsBinding extends CardsBinding implements ViewClickListener.ViewClickCallback {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * The root ScrollView from slot 0, kept here because the superclass constructor is not given
     * it.
     */
    public final android.widget.ScrollView mboundView0;       
    /**
     * Card listeners, whose ids 1 to 5 select the case in onViewClicked. cardFourth has id 5 and
     * cardFifth has id 4, so the fourth card opens TemplateActivity and the fifth opens
     * TransferSensorsActivity.
     */
    public final View.OnClickListener cardFourthClickListener;
    public final View.OnClickListener cardFifthClickListener;
    public final View.OnClickListener cardFirstClickListener;
    public final View.OnClickListener cardThirdClickListener;
    public final View.OnClickListener cardSecondClickListener;
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.img_common_settings, 6);
        VIEW_IDS.put(R.id.txt_common_settings, 7);
        VIEW_IDS.put(R.id.txt_common_settings_descr, 8);
        VIEW_IDS.put(R.id.img_grey_button, 9);
        VIEW_IDS.put(R.id.txt_grey_button, 10);
        VIEW_IDS.put(R.id.txt_grey_button_description, 11);
        VIEW_IDS.put(R.id.img_migration, 12);
        VIEW_IDS.put(R.id.txt_migration, 13);
        VIEW_IDS.put(R.id.txt_migration_description, 14);
        VIEW_IDS.put(R.id.img_transfer_sensor, 15);
        VIEW_IDS.put(R.id.txt_transfer_sensor, 16);
        VIEW_IDS.put(R.id.txt_transfer_sensor_description, 17);
        VIEW_IDS.put(R.id.img_template, 18);
        VIEW_IDS.put(R.id.txt_template, 19);
        VIEW_IDS.put(R.id.txt_template_description, 20);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public SettingsOptionsBinding(DataBindingComponent component, View root_) {
        // mapBindings returns 21 slots: 0 to 5 (the root and five cards) come from binding tags,
        // and 6 to 20 come from VIEW_IDS.
        this(component, root_, ViewDataBinding.mapBindings(component, root_, 21, null, VIEW_IDS));
    }
    
    private SettingsOptionsBinding(DataBindingComponent component, View root_, Object[] boundObjects) {
        super(component, root_, 0
            , (androidx.cardview.widget.CardView) boundObjects[1]
            , (androidx.cardview.widget.CardView) boundObjects[2]
            , (androidx.cardview.widget.CardView) boundObjects[3]
            , (androidx.cardview.widget.CardView) boundObjects[5]
            , (androidx.cardview.widget.CardView) boundObjects[4]
            , (android.widget.ImageView) boundObjects[6]
            , (android.widget.ImageView) boundObjects[9]
            , (android.widget.ImageView) boundObjects[12]
            , (android.widget.ImageView) boundObjects[18]
            , (android.widget.ImageView) boundObjects[15]
            , (android.widget.TextView) boundObjects[7]
            , (android.widget.TextView) boundObjects[8]
            , (android.widget.TextView) boundObjects[10]
            , (android.widget.TextView) boundObjects[11]
            , (android.widget.TextView) boundObjects[13]
            , (android.widget.TextView) boundObjects[14]
            , (android.widget.TextView) boundObjects[19]
            , (android.widget.TextView) boundObjects[20]
            , (android.widget.TextView) boundObjects[16]
            , (android.widget.TextView) boundObjects[17]
            );
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.cardFourth.setTag(null);
        this.cardFifth.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) boundObjects[0];
        this.mboundView0.setTag(null);
        root_.setTag(com.dravavia.uca.R.id.dataBinding, this);
        this.cardFourthClickListener = new ViewClickListener(this, 5);
        this.cardFifthClickListener = new ViewClickListener(this, 4);
        this.cardFirstClickListener = new ViewClickListener(this, 1);
        this.cardThirdClickListener = new ViewClickListener(this, 3);
        this.cardSecondClickListener = new ViewClickListener(this, 2);
        synchronized (this) {
            // Sets only the wiring bit, so the first scheduled pass attaches the card listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x2 is set only by the constructor in this class, so the cards are wired once. The
        // listeners read controller at click time, so setting it later needs no rebind.
        if ((dirtyFlags & 0x2L) != 0) {
        	this.cardFirst.setOnClickListener(this.cardFirstClickListener);
            this.cardSecond.setOnClickListener(this.cardSecondClickListener);
            this.cardThird.setOnClickListener(this.cardThirdClickListener);
            this.cardFourth.setOnClickListener(this.cardFourthClickListener);
            this.cardFifth.setOnClickListener(this.cardFifthClickListener);
        }
    }
    /**
     * The services controller the cards open their screens through; set by ServicesAdapter.
     */
    public ServicesController controller;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores variableId and treats any variable as the controller. A value of another type
        // throws ClassCastException, and true is returned for every id.
        controller = (ServicesController) variable;
        return true;
    }

    // Callback Impls
	@Override
	public final void onViewClicked(int _viewId, android.view.View arg0) {
        // Each case opens one activity with its own request code. Only the second card passes a
        // controller class, GreyButtonController, as the last argument; the others pass null. A
        // click before setVariable reaches a null controller and throws NullPointerException.
        switch (_viewId) {
            case 1: controller.openService(CommonSettingsActivity.class, ServicesController.CS_REQUEST_CODE, null); break;
            case 2: controller.openService(ServiceActivity.class, ServicesController.SETTINGS_REQUEST_CODE, GreyButtonController.class); break;
            case 3: controller.openService(MigrationActivity.class, ServicesController.M_REQUEST_CODE, null); break;
            case 4: controller.openService(TransferSensorsActivity.class, ServicesController.SC_REQUEST_CODE, null); break;
            case 5: controller.openService(TemplateActivity.class, ServicesController.T_REQUEST_CODE, null); break;
        }
    }
}
