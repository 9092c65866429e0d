/*
 * Binds a scrolling grid of twelve service cards and turns a tap on each card into a call to
 * ServicesController.openService for one screen. mapBindings fills a 49-slot array from the root,
 * using sViewsWithIds for the icons and labels, and the constructor casts those slots into
 * CardGridBinding's fields. Twelve ViewClickListener objects, each carrying a case number, are
 * built in the constructor and attached to the cards on the first executeBindings pass.
 * onViewClicked then switches on that number. The controller must be supplied through setVariable
 * before any card is tapped.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.R;

import app.widget.listener.ViewClickListener;
import app.garrilia.GarriLiaController;
import app.services.ServiceActivity;
import app.services.ServicesController;
import com.dravavia.uca.ambienttemp.AmbientTempActivity;
import com.dravavia.uca.gsmperiodiccalls.GSMPeriodicCallsActivity;
import com.dravavia.uca.homeawaybutton.HomeAwayButtonActivity;
import com.dravavia.uca.inactivitymonitoring.InactivityMonitoringActivity;
import com.dravavia.uca.juno.JunoActivity;
import com.dravavia.uca.migration.MigrationActivity;
import com.dravavia.uca.solrelix.SolreLixActivity;
import com.dravavia.uca.templates.TemplateActivity;
import com.dravavia.uca.timewindows.TimeWindowsActivity;
import com.dravavia.uca.transfersensors.TransferSensorsActivity;
import com.dravavia.uca.virtualpropertyexit.VirtualPropertyExitActivity;

public class HardwareListBinding extends CardGridBinding implements ViewClickListener.ViewClickCallback {

    @NonNull
    public final ScrollView scrollView;

    /**
     * Maps each icon and label id to a slot from 13 to 48. Slots 0 to 12 are not listed; the
     * constructor reads them as the scroll view (slot 0) and the twelve cards (slots 1 to 12).
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Stays -1 until the constructor sets the single bit 0x2, which is the bit executeBindings
     * tests before attaching the click listeners.
     */
    public long dirtyFlags = -1L;

    /**
     * The listener names do not follow the cards. Each listener's constructor number picks the
     * screen, and executeBindings decides which card it goes on; for example, clickOne, number 12,
     * ends up on cardTwelve.
     */
    public final View.OnClickListener clickOne;
    public final View.OnClickListener clickTwo;
    public final View.OnClickListener clickThree;
    public final View.OnClickListener clickFour;
    public final View.OnClickListener clickFive;
    public final View.OnClickListener clickSix;
    public final View.OnClickListener clickSeven;
    public final View.OnClickListener clickEight;
    public final View.OnClickListener clickNine;
    public final View.OnClickListener clickTen;
    public final View.OnClickListener clickEleven;
    public final View.OnClickListener clickTwelve;

    static {
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(R.id.img_amb_temp, 22);
        sViewsWithIds.put(R.id.img_gsm_periodic_calls, 34);
        sViewsWithIds.put(R.id.img_hard_wired, 13);
        sViewsWithIds.put(R.id.img_home_away, 16);
        sViewsWithIds.put(R.id.img_inactivity_monitoring, 19);
        sViewsWithIds.put(R.id.img_ip_periodic_calls, 31);
        sViewsWithIds.put(R.id.img_juno, 25);
        sViewsWithIds.put(R.id.img_migration, 28);
        sViewsWithIds.put(R.id.img_template, 40);
        sViewsWithIds.put(R.id.img_time_windows, 43);
        sViewsWithIds.put(R.id.img_transfer_sensor, 37);
        sViewsWithIds.put(R.id.img_virtual_property_exit, 46);
        sViewsWithIds.put(R.id.txt_amb_temp, 23);
        sViewsWithIds.put(R.id.txt_amb_temp_description, 24);
        sViewsWithIds.put(R.id.txt_gsm_periodic_calls, 35);
        sViewsWithIds.put(R.id.txt_gsm_periodic_calls_description, 36);
        sViewsWithIds.put(R.id.txt_hard_input, 14);
        sViewsWithIds.put(R.id.txt_hard_wired_description, 15);
        sViewsWithIds.put(R.id.txt_home_away, 17);
        sViewsWithIds.put(R.id.txt_home_away_description, 18);
        sViewsWithIds.put(R.id.txt_inactivity_monitoring, 20);
        sViewsWithIds.put(R.id.txt_inactivity_monitoring_description, 21);
        sViewsWithIds.put(R.id.txt_ip_periodic_calls, 32);
        sViewsWithIds.put(R.id.txt_ip_periodic_calls_description, 33);
        sViewsWithIds.put(R.id.txt_juno, 26);
        sViewsWithIds.put(R.id.txt_juno_description, 27);
        sViewsWithIds.put(R.id.txt_migration, 29);
        sViewsWithIds.put(R.id.txt_migration_description, 30);
        sViewsWithIds.put(R.id.txt_template, 41);
        sViewsWithIds.put(R.id.txt_template_description, 42);
        sViewsWithIds.put(R.id.txt_time_windows, 44);
        sViewsWithIds.put(R.id.txt_time_windows_description, 45);
        sViewsWithIds.put(R.id.txt_transfer_sensor, 38);
        sViewsWithIds.put(R.id.txt_transfer_sensor_description, 39);
        sViewsWithIds.put(R.id.txt_virtual_property_exist, 47);
        sViewsWithIds.put(R.id.txt_virtual_property_exist_description, 48);
    }

    public HardwareListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is one more than the highest slot in sViewsWithIds (48), so every mapped index fits
        // in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }

    private HardwareListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Card slots are not in field order: cardOne comes from slot 4, cardThree from slot 1 and
        // cardTwelve from slot 12. Images and labels follow CardGridBinding's parameter order; for
        // example, slot 22 (img_amb_temp) becomes imgAnBTemp, and slots 23 and 24 become
        // textView18 and textView19.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );

        // Clears the tags on the cards and the scroll view now that mapBindings has resolved them
        // into the array.
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.cardFour.setTag(null);
        this.cardFive.setTag(null);
        this.cardSix.setTag(null);
        this.cardSeven.setTag(null);
        this.cardEight.setTag(null);
        this.cardNine.setTag(null);
        this.cardTen.setTag(null);
        this.cardEleven.setTag(null);
        this.cardTwelve.setTag(null);
        // scrollView is this class's own field and is set after super, because CardGridBinding
        // does not take it.
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);

        // Stores this binding on the root under R.id.dataBinding, so lookups from the root view
        // return this instance.
        root.setTag(R.id.dataBinding, this);

        // The listeners are created before requestRebind, so executeBindings never attaches a
        // null. The number passed to each is the case that onViewClicked runs when its card is
        // tapped.
        this.clickOne   = new ViewClickListener(this, 12);
        this.clickTwo   = new ViewClickListener(this, 8);
        this.clickThree = new ViewClickListener(this, 4);
        this.clickFour  = new ViewClickListener(this, 1);
        this.clickFive  = new ViewClickListener(this, 9);
        this.clickSix   = new ViewClickListener(this, 5);
        this.clickSeven = new ViewClickListener(this, 2);
        this.clickEight = new ViewClickListener(this, 10);
        this.clickNine  = new ViewClickListener(this, 6);
        this.clickTen   = new ViewClickListener(this, 3);
        this.clickEleven = new ViewClickListener(this, 11);
        this.clickTwelve = new ViewClickListener(this, 7);

        // Only bit 0x2 is set, under the same lock that executeBindings and hasPendingBindings
        // take.
        synchronized(this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    /**
     * The services controller the cards open their screens through; set by ServicesAdapter.
     */
    public ServicesController controller;

    /**
     * Ignores variableId and casts whatever is passed to ServicesController, so any other type
     * throws ClassCastException. A null is accepted and leaves controller null. Always returns
     * true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        controller = (ServicesController) variable;
        return true;
    }

    @Override
    public final void onViewClicked(int id, View view) {
        // controller must be set before a tap; otherwise any matched case throws
        // NullPointerException. A number outside 1 to 12 does nothing. Only case 1 passes a
        // non-null third argument. Example: a tap on cardThree runs clickFour, number 1, which
        // opens ServiceActivity with HW_REQUEST_CODE and GarriLiaController.class.
        switch(id) {
            case 1 : {
                controller.openService(ServiceActivity.class, ServicesController.HW_REQUEST_CODE, GarriLiaController.class);
                break;
            }
            case 2 : {
                controller.openService(HomeAwayButtonActivity.class, ServicesController.HB_REQUEST_CODE, null);
                break;
            }
            case 3 : {
                controller.openService(InactivityMonitoringActivity.class, ServicesController.IA_REQUEST_CODE, null);
                break;
            }
            case 4 : {
                controller.openService(AmbientTempActivity.class, ServicesController.AT_REQUEST_CODE, null);
                break;
            }
            case 5 : {
                controller.openService(JunoActivity.class, ServicesController.J_REQUEST_CODE, null);
                break;
            }
            case 6 : {
                controller.openService(MigrationActivity.class, ServicesController.M_REQUEST_CODE, null);
                break;
            }
            case 7 : {
                controller.openService(SolreLixActivity.class, ServicesController.P_REQUEST_CODE, null);
                break;
            }
            case 8 : {
                controller.openService(GSMPeriodicCallsActivity.class, ServicesController.P_REQUEST_CODE, null);
                break;
            }
            case 9 : {
                controller.openService(TransferSensorsActivity.class, ServicesController.SC_REQUEST_CODE, null);
                break;
            }
            case 10 : {
                controller.openService(TemplateActivity.class, ServicesController.T_REQUEST_CODE, null);
                break;
            }
            case 11 : {
                controller.openService(TimeWindowsActivity.class, ServicesController.TW_REQUEST_CODE, null);
                break;
            }
            case 12 : {
                controller.openService(VirtualPropertyExitActivity.class, ServicesController.V_REQUEST_CODE, null);
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a bit set while this pass runs is kept
        // for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 was pending. The constructor sets it once, so
        // later passes leave the cards as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            // Card to screen: cardOne AmbientTempActivity, cardTwo GSMPeriodicCallsActivity,
            // cardThree ServiceActivity, cardFour HomeAwayButtonActivity, cardFive
            // InactivityMonitoringActivity, cardSix SolreLixActivity, cardSeven JunoActivity,
            // cardEight MigrationActivity, cardNine TemplateActivity, cardTen TimeWindowsActivity,
            // cardEleven TransferSensorsActivity, cardTwelve VirtualPropertyExitActivity.
            this.cardOne.setOnClickListener(this.clickThree)
            ;
            this.cardTwo.setOnClickListener(this.clickTwo)
            ;
            this.cardThree.setOnClickListener(this.clickFour)
            ;
            this.cardFour.setOnClickListener(this.clickSeven)
            ;
            this.cardFive.setOnClickListener(this.clickTen)
            ;
            this.cardSix.setOnClickListener(this.clickTwelve)
            ;
            this.cardSeven.setOnClickListener(this.clickSix)
            ;
            this.cardEight.setOnClickListener(this.clickNine)
            ;
            this.cardNine.setOnClickListener(this.clickEight)
            ;
            this.cardTen.setOnClickListener(this.clickEleven)
            ;
            this.cardEleven.setOnClickListener(this.clickFive)
            ;
            this.cardTwelve.setOnClickListener(this.clickOne)
            ;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0) ;
        }
    }
}
