/*
 * Binds a scrolling settings menu of twelve cards and routes each card tap to a screen opened
 * through a ServicesController. The constructor maps views by id into a 49-slot array and hands
 * the cards, images and texts to BaseSettingsMenuBinding by position. It creates twelve
 * ViewClickListener objects numbered 1 to 12 and sets dirty bit 2. The first executeBindings pass
 * then attaches each listener to its card. setVariable stores the controller, and onViewClicked
 * switches on the listener's number to pick the activity, request code and hosted class. The
 * controller is read at tap time, so it must be set before any card is tapped.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

import app.widget.listener.ViewClickListener;
import app.ipconnection.ApnViewerController;
import app.ipconnection.CallbackPhoneNumberController;
import app.ipconnection.ConnectivityMethodsController;
import app.ipconnection.IpConnectionDetailsController;
import app.ipconnection.SipAccountController;
import app.services.ServiceActivity;
import app.services.ServicesController;
import app.speech.SpeechFragment;
import app.ui.incomingcalls.IncomingCallsFragment;
import app.ui.outgoingcalls.OutgoingCallsFragment;
import com.dravavia.uca.careline.commonsettings.CommonSettingsActivity;
import com.dravavia.uca.migration.MigrationActivity;
import com.dravavia.uca.templates.TemplateActivity;
import com.dravavia.uca.transfersensors.TransferSensorsActivity;

public class SettingsMenuBinding extends BaseSettingsMenuBinding implements ViewClickListener.ViewClickCallback {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 48 hold the icons, titles and descriptions. Slots 0 to 12, the scroll root
        // and the twelve cards, have no id entries here, but the constructor still reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_apn, 13);
        sViewsWithIds.put(R.id.txt_apn, 14);
        sViewsWithIds.put(R.id.txt_apn_descr, 15);
        sViewsWithIds.put(R.id.img_common_settings, 16);
        sViewsWithIds.put(R.id.txt_common_settings, 17);
        sViewsWithIds.put(R.id.txt_common_settings_descr, 18);
        sViewsWithIds.put(R.id.img_sip_account_1, 19);
        sViewsWithIds.put(R.id.txt_sip_account_1, 20);
        sViewsWithIds.put(R.id.txt_sip_account_1_descr, 21);
        sViewsWithIds.put(R.id.img_callback_phone_number, 22);
        sViewsWithIds.put(R.id.txt_callback_phone_number, 23);
        sViewsWithIds.put(R.id.txt_callback_phone_number_descr, 24);
        sViewsWithIds.put(R.id.img_connectivity_methods, 25);
        sViewsWithIds.put(R.id.txt_connectivity_methods, 26);
        sViewsWithIds.put(R.id.txt_connectivity_methods_descr, 27);
        sViewsWithIds.put(R.id.img_connectivity_settings, 28);
        sViewsWithIds.put(R.id.txt_connectivity_settings, 29);
        sViewsWithIds.put(R.id.txt_connectivity_settings_descr, 30);
        sViewsWithIds.put(R.id.img_speech_details, 31);
        sViewsWithIds.put(R.id.txt_speech_details, 32);
        sViewsWithIds.put(R.id.speech_details_description, 33);
        sViewsWithIds.put(R.id.img_incoming_calls, 34);
        sViewsWithIds.put(R.id.txt_incoming_calls, 35);
        sViewsWithIds.put(R.id.incoming_calls_description, 36);
        sViewsWithIds.put(R.id.img_outgoing_calls, 37);
        sViewsWithIds.put(R.id.txt_outgoing_calls, 38);
        sViewsWithIds.put(R.id.outgoing_calls_description, 39);
        sViewsWithIds.put(R.id.img_migration, 40);
        sViewsWithIds.put(R.id.txt_migration, 41);
        sViewsWithIds.put(R.id.txt_migration_description, 42);
        sViewsWithIds.put(R.id.img_transfer_sensor, 43);
        sViewsWithIds.put(R.id.txt_transfer_sensor, 44);
        sViewsWithIds.put(R.id.txt_transfer_sensor_description, 45);
        sViewsWithIds.put(R.id.img_template, 46);
        sViewsWithIds.put(R.id.txt_template, 47);
        sViewsWithIds.put(R.id.txt_template_description, 48);
    }
    public final android.widget.ScrollView scrollRoot;
    public final android.view.View.OnClickListener clickListener10;
    public final android.view.View.OnClickListener clickListener6;
    public final android.view.View.OnClickListener clickListener1;
    public final android.view.View.OnClickListener clickListener7;
    public final android.view.View.OnClickListener clickListener2;
    public final android.view.View.OnClickListener clickListener8;
    public final android.view.View.OnClickListener clickListener3;
    public final android.view.View.OnClickListener clickListener11;
    public final android.view.View.OnClickListener clickListener9;
    public final android.view.View.OnClickListener clickListener5;
    public final android.view.View.OnClickListener clickListener4;
    public final android.view.View.OnClickListener clickListener12;
    /**
     * The constructor replaces the initial -1 with 0x2 before requesting the first pass.
     */
    public long dirtyFlags = -1L;

    public SettingsMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The 49 is one more than the highest index, 48. A new card row needs both new map entries
        // and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }

    private SettingsMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow BaseSettingsMenuBinding's parameter order, not slot order. The cards
        // come from slots 1 to 12 in a shuffled order, and the same goes for the images and texts,
        // so changing either list means checking both.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[4]
            , (CardView) bindings[2]
            , (CardView) bindings[5]
            , (CardView) bindings[6]
            , (CardView) bindings[8]
            , (CardView) bindings[10]
            , (CardView) bindings[9]
            , (CardView) bindings[3]
            , (CardView) bindings[7]
            , (CardView) bindings[12]
            , (CardView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[22]
            , (ImageView) bindings[16]
            , (ImageView) bindings[25]
            , (ImageView) bindings[28]
            , (ImageView) bindings[34]
            , (ImageView) bindings[40]
            , (ImageView) bindings[37]
            , (ImageView) bindings[19]
            , (ImageView) bindings[31]
            , (ImageView) bindings[46]
            , (ImageView) bindings[43]
            , (TextView) bindings[36]
            , (TextView) bindings[39]
            , (TextView) bindings[33]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[35]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[38]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[32]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
        );
        // Clears the tags on the twelve cards, which are the views without id entries, so the
        // binding refers to them through its fields.
        this.cardApn.setTag(null);
        this.cardCallbackPhoneNumber.setTag(null);
        this.cardCommonSettings.setTag(null);
        this.cardConnectivityMethods.setTag(null);
        this.cardConnectivitySettings.setTag(null);
        this.cardIncomingCalls.setTag(null);
        this.cardMigration.setTag(null);
        this.cardOutgoingCalls.setTag(null);
        this.cardSipAccount1.setTag(null);
        this.cardSpeechDetails.setTag(null);
        this.cardTemplate.setTag(null);
        this.cardTransferSensor.setTag(null);
        // The scroll root is slot 0. The superclass does not take it, so it is stored here.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each number is the sourceId given to onViewClicked. executeBindings pairs them with
        // cards, for example cardApn with listener 1, and case 1 opens ApnViewerController.
        this.clickListener10 = new ViewClickListener(this, 10);
        this.clickListener6 = new ViewClickListener(this, 6);
        this.clickListener1 = new ViewClickListener(this, 1);
        this.clickListener7 = new ViewClickListener(this, 7);
        this.clickListener2 = new ViewClickListener(this, 2);
        this.clickListener8 = new ViewClickListener(this, 8);
        this.clickListener3 = new ViewClickListener(this, 3);
        this.clickListener11 = new ViewClickListener(this, 11);
        this.clickListener9 = new ViewClickListener(this, 9);
        this.clickListener5 = new ViewClickListener(this, 5);
        this.clickListener4 = new ViewClickListener(this, 4);
        this.clickListener12 = new ViewClickListener(this, 12);
        // Bit 2 is the only bit executeBindings checks, and it triggers the attachment of all
        // twelve listeners.
        synchronized (this) {
            // Flag 2 requests the first listener binding
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The services controller the cards open their screens through; set by ServicesAdapter.
     */
    public ServicesController controller;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is treated as the controller. The value is cast to ServicesController,
        // and the method returns true whatever the id.
        controller = (ServicesController) variable;
        return true;
    }

    // Листенер
    @Override
    public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
        // Cases 1 and 3 to 9 open ServiceActivity with SETTINGS_REQUEST_CODE and the class it
        // should host. Cases 2, 10, 11 and 12 open their own activity with their own request code
        // and pass null. A sourceId outside 1 to 12 does nothing.
        switch(sourceId) {
            case 1: controller.openService(ServiceActivity.class, ServicesController.SETTINGS_REQUEST_CODE, ApnViewerController.class); break;
            case 2: controller.openService(CommonSettingsActivity.class, ServicesController.CS_REQUEST_CODE, null); break;
            case 3: controller.openService(ServiceActivity.class, ServicesController.SETTINGS_REQUEST_CODE, SipAccountController.class); break;
            case 4: controller.openService(ServiceActivity.class, ServicesController.SETTINGS_REQUEST_CODE, CallbackPhoneNumberController.class); break;
            case 5: controller.openService(ServiceActivity.class, ServicesController.SETTINGS_REQUEST_CODE, ConnectivityMethodsController.class); break;
            case 6: controller.openService(ServiceActivity.class, ServicesController.SETTINGS_REQUEST_CODE, IpConnectionDetailsController.class); break;
            case 7: controller.openService(ServiceActivity.class, ServicesController.SETTINGS_REQUEST_CODE, SpeechFragment.class); break;
            case 8: controller.openService(ServiceActivity.class, ServicesController.SETTINGS_REQUEST_CODE, IncomingCallsFragment.class); break;
            case 9: controller.openService(ServiceActivity.class, ServicesController.SETTINGS_REQUEST_CODE, OutgoingCallsFragment.class); break;
            case 10: controller.openService(MigrationActivity.class, ServicesController.M_REQUEST_CODE, null); break;
            case 11: controller.openService(TransferSensorsActivity.class, ServicesController.SC_REQUEST_CODE, null); break;
            case 12: controller.openService(TemplateActivity.class, ServicesController.T_REQUEST_CODE, null); break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending.
        synchronized (this) {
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
            // The flags are copied and reset under the lock, so bits set during this pass stay for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All twelve listeners are attached in one pass. Each listener object is final and reused,
        // so running this pass again only sets the same listeners once more.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardApn.setOnClickListener(this.clickListener1);
            this.cardCallbackPhoneNumber.setOnClickListener(this.clickListener4);
            this.cardCommonSettings.setOnClickListener(this.clickListener2);
            this.cardConnectivityMethods.setOnClickListener(this.clickListener5);
            this.cardConnectivitySettings.setOnClickListener(this.clickListener6);
            this.cardIncomingCalls.setOnClickListener(this.clickListener8);
            this.cardMigration.setOnClickListener(this.clickListener10);
            this.cardOutgoingCalls.setOnClickListener(this.clickListener9);
            this.cardSipAccount1.setOnClickListener(this.clickListener3);
            this.cardSpeechDetails.setOnClickListener(this.clickListener7);
            this.cardTemplate.setOnClickListener(this.clickListener12);
            this.cardTransferSensor.setOnClickListener(this.clickListener11);
        }
    }
}
