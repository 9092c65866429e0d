/*
 * Binds a weekly schedule screen to a DayScheduleListeners view model. It resolves the layout's
 * views into a 96-slot array and hands them to the ScreenBinding superclass. It then wires seven
 * day checkboxes, the day rows and three buttons to listener objects. Each listener carries a
 * small integer id and calls back into onItemChecked or onViewClicked, which switch on that id and
 * forward to the matching view-model method. Listeners are attached once, on the first binding
 * pass after construction; setViewModel only swaps the stored model, which the callbacks read when
 * an event arrives. The dirtyFlags bit mask, guarded by synchronizing on this instance, records
 * what rebinding work is still pending.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.melvevik.ui.VirtualPropertyExitController;
import app.widget.listener.CheckedChangeListener;
import app.widget.listener.ViewClickListener;

/**
 * Implements both callback interfaces so that one instance receives every checkbox and click event
 * from the listeners it creates, with the event told apart by its id rather than by separate
 * listener classes.
 */
public class DaysScheduleAltBinding extends ScreenBinding implements CheckedChangeListener.ItemCheckedCallback, ViewClickListener.ViewClickCallback {
    /**
     * Maps a view's resource id to its slot in the array mapBindings returns. Slots 0 to 17 do not
     * appear here: those are the views the constructor later untags, found through the layout's
     * binding tags. Only slots 18 to 95 are located by id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * One listener per interactive view, all final and created in the constructor. The
     * CheckedChangeListener fields report through onItemChecked and the ViewClickListener fields
     * through onViewClicked, each with the id it was given at construction.
     */
    public final CompoundButton.OnCheckedChangeListener wednesdayCheckListener;
    public final View.OnClickListener fridayEditClickListener;
    public final View.OnClickListener thursdayEditClickListener;
    public final View.OnClickListener saturdayEditClickListener;
    public final CompoundButton.OnCheckedChangeListener fridayCheckListener;
    public final CompoundButton.OnCheckedChangeListener tuesdayCheckListener;
    public final View.OnClickListener applyAllClickListener;
    public final View.OnClickListener wednesdayEditClickListener;
    public final CompoundButton.OnCheckedChangeListener mondayCheckListener;
    public final View.OnClickListener tuesdayEditClickListener;
    public final View.OnClickListener exitClickListener;
    public final View.OnClickListener sundayEditClickListener;
    public final View.OnClickListener mondayEditClickListener;
    public final CompoundButton.OnCheckedChangeListener saturdayCheckListener;
    public final CompoundButton.OnCheckedChangeListener sundayCheckListener;
    public final CompoundButton.OnCheckedChangeListener thursdayCheckListener;
    public final View.OnClickListener saveClickListener;
    /**
     * Bit 0x2 means the listener wiring still has to run, and bit 0x1 means the view model
     * changed. The -1L value is only seen between field initialization and the constructor
     * overwriting it with 0x2L.
     */
    public long dirtyFlags = -1L;

    static {
        // Keys are layout resource ids and values are array slots. For example, cl_days lands in
        // boundObjects[18], which the private constructor passes on to the superclass as a
        // ConstraintLayout.
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_days, 18);
        VIEW_IDS.put(com.dravavia.uca.R.id.sv_days, 19);
        VIEW_IDS.put(com.dravavia.uca.R.id.all_cardview, 20);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_all, 21);
        VIEW_IDS.put(com.dravavia.uca.R.id.cbx_dummy, 22);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_all_24_hour, 23);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_all, 24);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_all_times, 25);
        VIEW_IDS.put(com.dravavia.uca.R.id.all_start_time_txt, 26);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_all_time_start, 27);
        VIEW_IDS.put(com.dravavia.uca.R.id.all_end_time_txt, 28);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_all_time_end, 29);
        VIEW_IDS.put(com.dravavia.uca.R.id.mon_cardview, 30);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_monday_24_hour, 31);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_monday, 32);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_monday_times, 33);
        VIEW_IDS.put(com.dravavia.uca.R.id.monday_start_time_txt, 34);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_monday_time_start, 35);
        VIEW_IDS.put(com.dravavia.uca.R.id.monday_end_time_txt, 36);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_monday_time_end, 37);
        VIEW_IDS.put(com.dravavia.uca.R.id.tue_cardview, 38);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_tuesday_24_hour, 39);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_tuesday, 40);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_tuesday_times, 41);
        VIEW_IDS.put(com.dravavia.uca.R.id.tuesday_start_time_txt, 42);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_tuesday_time_start, 43);
        VIEW_IDS.put(com.dravavia.uca.R.id.tuesday_end_time_txt, 44);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_tuesday_time_end, 45);
        VIEW_IDS.put(com.dravavia.uca.R.id.wed_cardview, 46);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_wednesday_24_hour, 47);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_wednesday, 48);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_wednesday_times, 49);
        VIEW_IDS.put(com.dravavia.uca.R.id.wednesday_start_time_txt, 50);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_wednesday_time_start, 51);
        VIEW_IDS.put(com.dravavia.uca.R.id.wednesday_end_time_txt, 52);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_wednesday_time_end, 53);
        VIEW_IDS.put(com.dravavia.uca.R.id.thur_cardview, 54);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_thursday_24_hour, 55);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_thursday, 56);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_thursday_times, 57);
        VIEW_IDS.put(com.dravavia.uca.R.id.thursday_start_time_txt, 58);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_thursday_time_start, 59);
        VIEW_IDS.put(com.dravavia.uca.R.id.thursday_end_time_txt, 60);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_thursday_time_end, 61);
        VIEW_IDS.put(com.dravavia.uca.R.id.fri_cardview, 62);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_friday_24_hour, 63);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_friday, 64);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_friday_times, 65);
        VIEW_IDS.put(com.dravavia.uca.R.id.friday_start_time_txt, 66);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_friday_time_start, 67);
        VIEW_IDS.put(com.dravavia.uca.R.id.friday_end_time_txt, 68);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_friday_time_end, 69);
        VIEW_IDS.put(com.dravavia.uca.R.id.sat_cardview, 70);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_saturday_24_hour, 71);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_saturday, 72);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_saturday_times, 73);
        VIEW_IDS.put(com.dravavia.uca.R.id.saturday_start_time_txt, 74);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_saturday_time_start, 75);
        VIEW_IDS.put(com.dravavia.uca.R.id.saturday_end_time_txt, 76);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_saturday_time_end, 77);
        VIEW_IDS.put(com.dravavia.uca.R.id.sun_cardview, 78);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_sunday_24_hour, 79);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_sunday, 80);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_sunday_times, 81);
        VIEW_IDS.put(com.dravavia.uca.R.id.sunday_start_time_txt, 82);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_sunday_time_start, 83);
        VIEW_IDS.put(com.dravavia.uca.R.id.sunday_end_time_txt, 84);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_sunday_time_end, 85);
        VIEW_IDS.put(com.dravavia.uca.R.id.vpes_descp, 86);
        VIEW_IDS.put(com.dravavia.uca.R.id.cl_sensors, 87);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_description, 88);
        VIEW_IDS.put(com.dravavia.uca.R.id.card_view_absence, 89);
        VIEW_IDS.put(com.dravavia.uca.R.id.absence_period_txt, 90);
        VIEW_IDS.put(com.dravavia.uca.R.id.absence_period, 91);
        VIEW_IDS.put(com.dravavia.uca.R.id.txt_no_sensors, 92);
        VIEW_IDS.put(com.dravavia.uca.R.id.guideline, 93);
        VIEW_IDS.put(com.dravavia.uca.R.id.rv_devices, 94);
        // pb_loading takes the last slot, 95, which is why mapBindings is asked for 96 slots; a
        // view added past 95 needs that count raised as well.
        VIEW_IDS.put(com.dravavia.uca.R.id.pb_loading, 95);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that setViewModel and executeBindings use, so a
        // flag set on another thread is seen here; any nonzero bit counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public DaysScheduleAltBinding(DataBindingComponent component, View root_) {
        // mapBindings walks root_ once and returns the views indexed by slot, which the private
        // constructor then unpacks. The null argument means no included layouts are resolved.
        this(component, root_, ViewDataBinding.mapBindings(component, root_, 96, null, VIEW_IDS));
    }
    
    private DaysScheduleAltBinding(DataBindingComponent component, View root_, Object[] boundObjects) {
        // The casts follow the superclass constructor's parameter order, not slot order, so a slot
        // changed in VIEW_IDS or the layout must be changed here too. A view of the wrong type
        // fails with ClassCastException at construction. The leading 0 is passed through to the
        // superclass ahead of the views.
        super(component, root_, 0
            , (android.widget.NumberPicker) boundObjects[91]
            , (android.widget.TextView) boundObjects[90]
            , (androidx.cardview.widget.CardView) boundObjects[20]
            , (android.widget.TextView) boundObjects[28]
            , (android.widget.TextView) boundObjects[26]
            , (android.widget.Button) boundObjects[16]
            , (androidx.cardview.widget.CardView) boundObjects[89]
            , (CheckBox) boundObjects[22]
            , (CheckBox) boundObjects[10]
            , (AppCompatCheckBox) boundObjects[2]
            , (CheckBox) boundObjects[12]
            , (CheckBox) boundObjects[14]
            , (CheckBox) boundObjects[8]
            , (CheckBox) boundObjects[4]
            , (CheckBox) boundObjects[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) boundObjects[15]
            , (androidx.cardview.widget.CardView) boundObjects[62]
            , (android.widget.TextView) boundObjects[68]
            , (android.widget.TextView) boundObjects[66]
            , (androidx.constraintlayout.widget.Guideline) boundObjects[93]
            , (androidx.cardview.widget.CardView) boundObjects[30]
            , (android.widget.TextView) boundObjects[36]
            , (android.widget.TextView) boundObjects[34]
            , (com.dravavia.uca.customui.TextProgress) boundObjects[95]
            , (androidx.recyclerview.widget.RecyclerView) boundObjects[94]
            , (androidx.cardview.widget.CardView) boundObjects[70]
            , (android.widget.TextView) boundObjects[76]
            , (android.widget.TextView) boundObjects[74]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) boundObjects[17]
            , (androidx.cardview.widget.CardView) boundObjects[78]
            , (android.widget.TextView) boundObjects[84]
            , (android.widget.TextView) boundObjects[82]
            , (android.widget.ScrollView) boundObjects[19]
            , (androidx.cardview.widget.CardView) boundObjects[54]
            , (android.widget.TextView) boundObjects[60]
            , (android.widget.TextView) boundObjects[58]
            , (androidx.cardview.widget.CardView) boundObjects[38]
            , (android.widget.TextView) boundObjects[44]
            , (android.widget.TextView) boundObjects[42]
            , (android.widget.TextView) boundObjects[24]
            , (android.widget.TextView) boundObjects[23]
            , (android.widget.TextView) boundObjects[29]
            , (android.widget.TextView) boundObjects[27]
            , (android.widget.TextView) boundObjects[88]
            , (android.widget.TextView) boundObjects[64]
            , (android.widget.TextView) boundObjects[63]
            , (android.widget.TextView) boundObjects[69]
            , (android.widget.TextView) boundObjects[67]
            , (android.widget.TextView) boundObjects[32]
            , (android.widget.TextView) boundObjects[31]
            , (android.widget.TextView) boundObjects[37]
            , (android.widget.TextView) boundObjects[35]
            , (android.widget.TextView) boundObjects[92]
            , (android.widget.TextView) boundObjects[72]
            , (android.widget.TextView) boundObjects[71]
            , (android.widget.TextView) boundObjects[77]
            , (android.widget.TextView) boundObjects[75]
            , (android.widget.TextView) boundObjects[80]
            , (android.widget.TextView) boundObjects[79]
            , (android.widget.TextView) boundObjects[85]
            , (android.widget.TextView) boundObjects[83]
            , (android.widget.TextView) boundObjects[56]
            , (android.widget.TextView) boundObjects[55]
            , (android.widget.TextView) boundObjects[61]
            , (android.widget.TextView) boundObjects[59]
            , (android.widget.TextView) boundObjects[40]
            , (android.widget.TextView) boundObjects[39]
            , (android.widget.TextView) boundObjects[45]
            , (android.widget.TextView) boundObjects[43]
            , (android.widget.TextView) boundObjects[48]
            , (android.widget.TextView) boundObjects[47]
            , (android.widget.TextView) boundObjects[53]
            , (android.widget.TextView) boundObjects[51]
            , (android.widget.TextView) boundObjects[86]
            , (androidx.cardview.widget.CardView) boundObjects[46]
            , (android.widget.TextView) boundObjects[52]
            , (android.widget.TextView) boundObjects[50]
            );
        // Clears the binding tag on each of the 18 views that mapBindings located by tag (slots 0
        // to 17); the tag only served that lookup.
        this.saveButton.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.fifthCheckBox.setTag(null);
        this.sixthCheckBox.setTag(null);
        this.seventhCheckBox.setTag(null);
        this.rowLayout4.setTag(null);
        this.rowLayout6.setTag(null);
        this.rowLayout8.setTag(null);
        this.rowLayout11.setTag(null);
        this.rowLayout13.setTag(null);
        this.rowLayout15.setTag(null);
        this.rowLayout17.setTag(null);
        this.rowLayout19.setTag(null);
        this.floatingButton1.setTag(null);
        this.floatingButton2.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, which is how the data
        // binding library finds the existing binding of an already-bound view.
        root_.setTag(com.dravavia.uca.R.id.dataBinding, this);
        // Ids pair up by day: Monday uses 1 for its row click and 2 for its checkbox, Tuesday 3
        // and 4, and so on through Sunday's 13 and 14. Ids 15, 16 and 17 are exit, save and
        // apply-all. Each id must match a case label in onItemChecked or onViewClicked, or the
        // event does nothing.
        this.wednesdayCheckListener = new CheckedChangeListener(this, 6);
        this.fridayEditClickListener = new ViewClickListener(this, 9);
        this.thursdayEditClickListener = new ViewClickListener(this, 7);
        this.saturdayEditClickListener = new ViewClickListener(this, 11);
        this.fridayCheckListener = new CheckedChangeListener(this, 10);
        this.tuesdayCheckListener = new CheckedChangeListener(this, 4);
        this.applyAllClickListener = new ViewClickListener(this, 17);
        this.wednesdayEditClickListener = new ViewClickListener(this, 5);
        this.mondayCheckListener = new CheckedChangeListener(this, 2);
        this.tuesdayEditClickListener = new ViewClickListener(this, 3);
        this.exitClickListener = new ViewClickListener(this, 15);
        this.sundayEditClickListener = new ViewClickListener(this, 13);
        this.mondayEditClickListener = new ViewClickListener(this, 1);
        this.saturdayCheckListener = new CheckedChangeListener(this, 12);
        this.sundayCheckListener = new CheckedChangeListener(this, 14);
        this.thursdayCheckListener = new CheckedChangeListener(this, 8);
        this.saveClickListener = new ViewClickListener(this, 16);
        synchronized (this) {
            // Replaces the -1L initial value with only the wiring bit, so the first
            // executeBindings attaches the listeners. Setting it under the lock keeps it
            // consistent with hasPendingBindings.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of calling it directly; the listeners are attached
        // only once that pass runs.
        requestRebind();
    }

    @Override
    public void setViewModel(VirtualPropertyExitController.DayScheduleListeners ViewModel) {
        // The model is stored before bit 0x1 is set and a rebind is requested. Each callback reads
        // mViewModel when an event arrives, so a new model takes effect on the next tap or check
        // without any rewiring. A null model turns every event into a no-op.
        this.mViewModel = ViewModel;
    	synchronized(this) {
    		dirtyFlags |= 0x1L;
    	}
        // Tells property observers that binding property id 1 changed. This comes after the
        // assignment so that observers reading the binding see the new model.
        notifyPropertyChanged(1);
        // executeBindings ignores bit 0x1, so this pass only clears the flags. Trace: flags 0x1,
        // snapshot 0x1, 0x1 & 0x2 == 0, so the wiring block is skipped and no view is touched.
        super.requestRebind();
    }

    @Override
    public final void onItemChecked(int _viewId, android.widget.CompoundButton arg0, boolean arg1) {
        // Reassigned in each case before use; it only records whether the model read at that
        // moment was non-null.
        boolean viewModelJavaLangObjectNull = false;
        // There is no default case, so an id outside the even values 2 to 14 does nothing here.
        // Odd ids belong to onViewClicked instead. The button and its new checked state (arg0,
        // arg1) are not forwarded, because the view-model methods take no arguments.
        switch(_viewId) {
            case 2: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // mViewModel is read once into a local, so a concurrent setViewModel cannot swap
                // it between the null check and the call. When the model is null, the event is
                // dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMondayChanged();
                }
                break;
            }
            case 4: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTuesdayChanged();
                }
                break;
            }
            case 6: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWednesdayChanged();
                }
                break;
            }
            case 8: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onThursdayChanged();
                }
                break;
            }
            case 10: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFridayChanged();
                }
                break;
            }
            case 12: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaturdayChanged();
                }
                break;
            }
            case 14: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSundayChanged();
                }
                break;
            }
        }
    }
    
    @Override
    public final void onViewClicked(int _viewId, android.view.View arg0) {
        // Same pattern as onItemChecked: each case copies mViewModel, checks it for null, and
        // makes one call.
        boolean viewModelJavaLangObjectNull = false;
        // Odd ids 1 to 13 are the day rows, and 15 to 17 are the three buttons; the clicked view
        // arg0 is not used, and an unknown id falls through without effect.
        switch(_viewId) {
            case 1: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMondayEditClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTuesdayEditClicked();
                }
                break;
            }
            case 5: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWednesdayEditClicked();
                }
                break;
            }
            case 7: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onThursdayEditClicked();
                }
                break;
            }
            case 9: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFridayEditClicked();
                }
                break;
            }
            case 11: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaturdayEditClicked();
                }
                break;
            }
            case 13: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSundayEditClicked();
                }
                break;
            }
            // Id 15 belongs to exitClickListener, which executeBindings puts on floatingButton1.
            case 15: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // goes through the enclosing controller instance
                    viewModel.getController().onExitRequested();
                }
                break;
            }
            // Id 16 belongs to saveClickListener, attached to saveButton, and ends in
            // onDurationConfirmed.
            case 16: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDurationConfirmed();
                }
                break;
            }
            // Id 17 belongs to applyAllClickListener, attached to floatingButton2.
            case 17: {
                // viewModel
                VirtualPropertyExitController.DayScheduleListeners viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onApplyAll();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, and the work below uses the copy
        // outside it. A flag set while the views are being wired is therefore kept for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 triggers work, and within this class only the constructor sets it, so this
        // block runs once per binding instance. The listener objects never change, which is why a
        // model change needs no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {
        	// saveButton takes id 16 directly as a plain click listener.
        	this.saveButton.setOnClickListener(this.saveClickListener);
            // Checkboxes are paired with days in alphabetical day order: firstCheckBox with
            // Friday, then Monday, Saturday, Sunday, Thursday, Tuesday and Wednesday on
            // seventhCheckBox. The null third argument leaves out any inverse-binding listener, so
            // only the check listener is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, this.fridayCheckListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, this.mondayCheckListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thirdCheckBox, this.saturdayCheckListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fourthCheckBox, this.sundayCheckListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fifthCheckBox, this.thursdayCheckListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sixthCheckBox, this.tuesdayCheckListener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.seventhCheckBox, this.wednesdayCheckListener, null);
            // Row layouts follow the same alphabetical order, from Friday on rowLayout4 to
            // Wednesday on rowLayout17.
            this.rowLayout4.setOnClickListener(this.fridayEditClickListener);
            this.rowLayout6.setOnClickListener(this.mondayEditClickListener);
            this.rowLayout8.setOnClickListener(this.saturdayEditClickListener);
            this.rowLayout11.setOnClickListener(this.sundayEditClickListener);
            this.rowLayout13.setOnClickListener(this.thursdayEditClickListener);
            this.rowLayout15.setOnClickListener(this.tuesdayEditClickListener);
            this.rowLayout17.setOnClickListener(this.wednesdayEditClickListener);
            // floatingButton1 gets id 15 (exit through the controller) and floatingButton2 gets id
            // 17 (onApplyAll).
            this.floatingButton1.setOnClickListener(this.exitClickListener);
            this.floatingButton2.setOnClickListener(this.applyAllClickListener);
        }
    }
}
