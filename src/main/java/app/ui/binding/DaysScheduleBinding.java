/*
 * Connects a day-by-day schedule screen's views to a DayScheduleListeners view model through
 * Android data binding. The public constructor has mapBindings collect 96 views into an array, and
 * the private constructor hands that array to ScreenBinding, then builds numbered click and
 * checked-change listeners and flags them for wiring. On the first executeBindings pass those
 * listeners are attached to the checkboxes, rows and buttons. Each event returns to onViewClicked
 * or onItemChecked with its number, and a switch turns that number into a view-model or controller
 * call. mDirtyFlags, guarded by synchronizing on this, is the state shared by setViewModel,
 * executeBindings and hasPendingBindings.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.bluelinelabs.conductor.RouterTransaction;

import app.melvevik.ui.EditDayController;
import app.melvevik.ui.EditDayViewModel;
import app.melvevik.ui.VirtualPropertyExitController;
import app.melvevik.ui.VirtualPropertyExitController.DayScheduleListeners;
import app.settings.base.ViewModelRegistry;
import app.widget.listener.CheckedChangeListener;
import app.widget.listener.ViewClickListener;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.DayTime;

public class DaysScheduleBinding extends ScreenBinding implements CheckedChangeListener.ItemCheckedCallback, ViewClickListener.ViewClickCallback {

    /**
     * Maps each layout view id to its slot in the array mapBindings returns. Slots 0 to 18 are
     * absent because those views are found through their binding tags; slots 19 to 95 are found by
     * id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_days, 19);
        sViewsWithIds.put(R.id.sv_days, 20);
        sViewsWithIds.put(R.id.all_cardview, 21);
        sViewsWithIds.put(R.id.cbx_dummy, 22);
        sViewsWithIds.put(R.id.txt_all_24_hour, 23);
        sViewsWithIds.put(R.id.txt_all, 24);
        sViewsWithIds.put(R.id.cl_all_times, 25);
        sViewsWithIds.put(R.id.all_start_time_txt, 26);
        sViewsWithIds.put(R.id.txt_all_time_start, 27);
        sViewsWithIds.put(R.id.all_end_time_txt, 28);
        sViewsWithIds.put(R.id.txt_all_time_end, 29);
        // Each day takes eight consecutive slots in the same order: card, 24-hour label, day name,
        // times layout, start label, start value, end label, end value. Monday occupies 30 to 37,
        // and Tuesday through Sunday repeat the pattern starting at 38, 46, 54, 62, 70 and 78.
        sViewsWithIds.put(R.id.mon_cardview, 30);
        sViewsWithIds.put(R.id.txt_monday_24_hour, 31);
        sViewsWithIds.put(R.id.txt_monday, 32);
        sViewsWithIds.put(R.id.cl_monday_times, 33);
        sViewsWithIds.put(R.id.monday_start_time_txt, 34);
        sViewsWithIds.put(R.id.txt_monday_time_start, 35);
        sViewsWithIds.put(R.id.monday_end_time_txt, 36);
        sViewsWithIds.put(R.id.txt_monday_time_end, 37);
        sViewsWithIds.put(R.id.tue_cardview, 38);
        sViewsWithIds.put(R.id.txt_tuesday_24_hour, 39);
        sViewsWithIds.put(R.id.txt_tuesday, 40);
        sViewsWithIds.put(R.id.cl_tuesday_times, 41);
        sViewsWithIds.put(R.id.tuesday_start_time_txt, 42);
        sViewsWithIds.put(R.id.txt_tuesday_time_start, 43);
        sViewsWithIds.put(R.id.tuesday_end_time_txt, 44);
        sViewsWithIds.put(R.id.txt_tuesday_time_end, 45);
        sViewsWithIds.put(R.id.wed_cardview, 46);
        sViewsWithIds.put(R.id.txt_wednesday_24_hour, 47);
        sViewsWithIds.put(R.id.txt_wednesday, 48);
        sViewsWithIds.put(R.id.cl_wednesday_times, 49);
        sViewsWithIds.put(R.id.wednesday_start_time_txt, 50);
        sViewsWithIds.put(R.id.txt_wednesday_time_start, 51);
        sViewsWithIds.put(R.id.wednesday_end_time_txt, 52);
        sViewsWithIds.put(R.id.txt_wednesday_time_end, 53);
        sViewsWithIds.put(R.id.thur_cardview, 54);
        sViewsWithIds.put(R.id.txt_thursday_24_hour, 55);
        sViewsWithIds.put(R.id.txt_thursday, 56);
        sViewsWithIds.put(R.id.cl_thursday_times, 57);
        sViewsWithIds.put(R.id.thursday_start_time_txt, 58);
        sViewsWithIds.put(R.id.txt_thursday_time_start, 59);
        sViewsWithIds.put(R.id.thursday_end_time_txt, 60);
        sViewsWithIds.put(R.id.txt_thursday_time_end, 61);
        sViewsWithIds.put(R.id.fri_cardview, 62);
        sViewsWithIds.put(R.id.txt_friday_24_hour, 63);
        sViewsWithIds.put(R.id.txt_friday, 64);
        sViewsWithIds.put(R.id.cl_friday_times, 65);
        sViewsWithIds.put(R.id.friday_start_time_txt, 66);
        sViewsWithIds.put(R.id.txt_friday_time_start, 67);
        sViewsWithIds.put(R.id.friday_end_time_txt, 68);
        sViewsWithIds.put(R.id.txt_friday_time_end, 69);
        sViewsWithIds.put(R.id.sat_cardview, 70);
        sViewsWithIds.put(R.id.txt_saturday_24_hour, 71);
        sViewsWithIds.put(R.id.txt_saturday, 72);
        sViewsWithIds.put(R.id.cl_saturday_times, 73);
        sViewsWithIds.put(R.id.saturday_start_time_txt, 74);
        sViewsWithIds.put(R.id.txt_saturday_time_start, 75);
        sViewsWithIds.put(R.id.saturday_end_time_txt, 76);
        sViewsWithIds.put(R.id.txt_saturday_time_end, 77);
        sViewsWithIds.put(R.id.sun_cardview, 78);
        sViewsWithIds.put(R.id.txt_sunday_24_hour, 79);
        sViewsWithIds.put(R.id.txt_sunday, 80);
        sViewsWithIds.put(R.id.cl_sunday_times, 81);
        sViewsWithIds.put(R.id.sunday_start_time_txt, 82);
        sViewsWithIds.put(R.id.txt_sunday_time_start, 83);
        sViewsWithIds.put(R.id.sunday_end_time_txt, 84);
        sViewsWithIds.put(R.id.txt_sunday_time_end, 85);
        // The views after the day blocks run up to slot 95, which is why mapBindings is asked for
        // 96 slots.
        sViewsWithIds.put(R.id.vpes_descp, 86);
        sViewsWithIds.put(R.id.cl_sensors, 87);
        sViewsWithIds.put(R.id.txt_description, 88);
        sViewsWithIds.put(R.id.card_view_absence, 89);
        sViewsWithIds.put(R.id.absence_period_txt, 90);
        sViewsWithIds.put(R.id.absence_period, 91);
        sViewsWithIds.put(R.id.txt_no_sensors, 92);
        sViewsWithIds.put(R.id.guideline, 93);
        sViewsWithIds.put(R.id.rv_devices, 94);
        sViewsWithIds.put(R.id.pb_loading, 95);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // listeners, named after the callback id they report
    public final CompoundButton.OnCheckedChangeListener onCheck13Listener;
    /**
     * Each listener carries a fixed number that comes back as sourceId. Every day has an
     * edit-click number followed by a checked-change number (Monday 2 and 3, Tuesday 4 and 5,
     * through Sunday 14 and 15). Numbers 1, 16, 17 and 18 are single click actions.
     */
    public final View.OnClickListener onClick14Listener;
    public final CompoundButton.OnCheckedChangeListener onCheck7Listener;
    public final CompoundButton.OnCheckedChangeListener onCheck11Listener;
    public final View.OnClickListener onClick6Listener;
    public final View.OnClickListener onClick12Listener;
    public final CompoundButton.OnCheckedChangeListener onCheck5Listener;
    public final CompoundButton.OnCheckedChangeListener onCheck9Listener;
    public final View.OnClickListener onClick17Listener;
    public final View.OnClickListener onClick4Listener;
    public final View.OnClickListener onClick10Listener;
    public final CompoundButton.OnCheckedChangeListener onCheck3Listener;
    public final CompoundButton.OnCheckedChangeListener onCheck15Listener;
    public final View.OnClickListener onClick2Listener;
    public final View.OnClickListener onClick18Listener;
    public final View.OnClickListener onClick8Listener;
    public final View.OnClickListener onClick16Listener;
    public final View.OnClickListener onClick1Listener;

    public DaysScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // 96 is one past the highest index, 95, in sViewsWithIds. The null argument means the
        // layout declares no included sub-layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 96, null, sViewsWithIds));
    }
    private DaysScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. The type
        // cast for each slot must match the view the layout places there, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
                , (NumberPicker) bindings[91]
                , (android.widget.TextView) bindings[90]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[26]
                , (android.widget.Button) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[89]
                , (android.widget.CheckBox) bindings[22]
                , (android.widget.CheckBox) bindings[11]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[13]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[62]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[66]
                , (androidx.constraintlayout.widget.Guideline) bindings[93]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[34]
                , (com.dravavia.uca.customui.TextProgress) bindings[95]
                , (androidx.recyclerview.widget.RecyclerView) bindings[94]
                , (androidx.cardview.widget.CardView) bindings[70]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[74]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
                , (androidx.cardview.widget.CardView) bindings[78]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[82]
                , (android.widget.ScrollView) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[54]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[58]
                , (androidx.cardview.widget.CardView) bindings[38]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[86]
                , (androidx.cardview.widget.CardView) bindings[46]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[50]
                );
        // Clearing these tags after mapBindings has used them leaves each view's tag free for
        // other code. These are the same views that executeBindings later gives listeners.
        this.saveButton.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.fifthCheckBox.setTag(null);
        this.sixthCheckBox.setTag(null);
        this.seventhCheckBox.setTag(null);
        this.rowLayout1.setTag(null);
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
        // Storing this binding on the root under R.id.dataBinding is how the data-binding library
        // finds the binding for a view, for example through DataBindingUtil.getBinding(root).
        root.setTag(R.id.dataBinding, this);
        // Each number must be paired with the right listener type to match the switches below.
        // Click numbers go to onViewClicked and checked-change numbers go to onItemChecked; a
        // number missing from its switch is silently ignored.
        onCheck13Listener = new CheckedChangeListener(this, 13);
        onClick14Listener = new ViewClickListener(this, 14);
        onCheck7Listener = new CheckedChangeListener(this, 7);
        onCheck11Listener = new CheckedChangeListener(this, 11);
        onClick6Listener = new ViewClickListener(this, 6);
        onClick12Listener = new ViewClickListener(this, 12);
        onCheck5Listener = new CheckedChangeListener(this, 5);
        onCheck9Listener = new CheckedChangeListener(this, 9);
        onClick17Listener = new ViewClickListener(this, 17);
        onClick4Listener = new ViewClickListener(this, 4);
        onClick10Listener = new ViewClickListener(this, 10);
        onCheck3Listener = new CheckedChangeListener(this, 3);
        onCheck15Listener = new CheckedChangeListener(this, 15);
        onClick2Listener = new ViewClickListener(this, 2);
        onClick18Listener = new ViewClickListener(this, 18);
        onClick8Listener = new ViewClickListener(this, 8);
        onClick16Listener = new ViewClickListener(this, 16);
        onClick1Listener = new ViewClickListener(this, 1);
        // Bit 0x2 marks listener wiring as pending and replaces the initial all-bits value of -1.
        // The write is synchronized because executeBindings and hasPendingBindings read the flags
        // under the same lock.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so the listeners are attached on
        // the next binding pass rather than inside the constructor.
        requestRebind();
    }

    @Override
    public final void onViewClicked(int sourceId, View callbackArg_0) {
        DayScheduleListeners viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    // edit all days at once
                    VirtualPropertyExitController controller = viewModel.getController();
                    // Case 1 marks the controller as entered from apply-all and fills the
                    // EditDayViewModel from the registry with the controller as callback and the
                    // ALL entry from the controller's view model. Only after that does it push a
                    // new EditDayController onto the router, so those values are in place before
                    // the push.
                    controller.entrySource = VirtualPropertyExitController.EntrySource.FROM_APPLY_ALL;
                    EditDayViewModel editDayViewModel = ViewModelRegistry.INSTANCE.getOrCreate(EditDayViewModel.class);
                    VirtualPropertyExitController parent = viewModel.getController();
                    editDayViewModel.callback = parent;
                    editDayViewModel.dayTime = parent.viewModel.getDayTime(DayTime.Day.ALL);
                    viewModel.getController().getRouter().pushController(RouterTransaction.with(new EditDayController()));
                    break;
                }
                // Cases 2 to 14, in steps of two, forward the edit tap for Monday through Sunday
                // to the view model. Which row triggers each case is set in executeBindings.
                case 2: {
                    viewModel.onMondayEditClicked();
                    break;
                }
                case 4: {
                    viewModel.onTuesdayEditClicked();
                    break;
                }
                case 6: {
                    viewModel.onWednesdayEditClicked();
                    break;
                }
                case 8: {
                    viewModel.onThursdayEditClicked();
                    break;
                }
                case 10: {
                    viewModel.onFridayEditClicked();
                    break;
                }
                case 12: {
                    viewModel.onSaturdayEditClicked();
                    break;
                }
                case 14: {
                    viewModel.onSundayEditClicked();
                    break;
                }
                // Case 16 goes straight to the controller rather than through the view model.
                case 16: {
                    viewModel.getController().onExitRequested();
                    break;
                }
                // Case 17 comes from saveButton and case 18 from floatingButton2, following the
                // wiring in executeBindings.
                case 17: {
                    viewModel.onDurationConfirmed();
                    break;
                }
                case 18: {
                    viewModel.onApplyAll();
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onItemChecked(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        DayScheduleListeners viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                // Odd numbers 3 to 15 map to Monday through Sunday. Any other number matches no
                // case and, with no default branch, does nothing.
                case 3: {
                    viewModel.onMondayChanged();
                    break;
                }
                case 5: {
                    viewModel.onTuesdayChanged();
                    break;
                }
                case 7: {
                    viewModel.onWednesdayChanged();
                    break;
                }
                case 9: {
                    viewModel.onThursdayChanged();
                    break;
                }
                case 11: {
                    viewModel.onFridayChanged();
                    break;
                }
                case 13: {
                    viewModel.onSaturdayChanged();
                    break;
                }
                case 15: {
                    viewModel.onSundayChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set in the constructor, triggers any work, so listeners are attached on
        // the first pass only. Bit 0x1 from setViewModel is cleared with no effect: the handlers
        // read mViewModel when an event fires, so a new view model takes effect without rewiring.
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveButton.setOnClickListener(onClick17Listener);
            // Passing null as the second listener installs the checked-change listener directly,
            // with no two-way binding. The checkbox order does not follow the days: first reports
            // 11 (Friday), second 3 (Monday), third 13 (Saturday), fourth 15 (Sunday), fifth 9
            // (Thursday), sixth 5 (Tuesday) and seventh 7 (Wednesday).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, onCheck11Listener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, onCheck3Listener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thirdCheckBox, onCheck13Listener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fourthCheckBox, onCheck15Listener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fifthCheckBox, onCheck9Listener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sixthCheckBox, onCheck5Listener, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.seventhCheckBox, onCheck7Listener, null);
            // The rows are also out of day order: rowLayout1 sends 1 (all days), rowLayout4 10
            // (Friday), rowLayout6 2 (Monday), rowLayout8 12 (Saturday), rowLayout11 14 (Sunday),
            // rowLayout13 8 (Thursday), rowLayout15 4 (Tuesday) and rowLayout17 6 (Wednesday). For
            // example, tapping rowLayout6 ends in onMondayEditClicked.
            this.rowLayout1.setOnClickListener(onClick1Listener);
            this.rowLayout4.setOnClickListener(onClick10Listener);
            this.rowLayout6.setOnClickListener(onClick2Listener);
            this.rowLayout8.setOnClickListener(onClick12Listener);
            this.rowLayout11.setOnClickListener(onClick14Listener);
            this.rowLayout13.setOnClickListener(onClick8Listener);
            this.rowLayout15.setOnClickListener(onClick4Listener);
            this.rowLayout17.setOnClickListener(onClick6Listener);
            // floatingButton1 sends 16, which asks the controller to exit, and floatingButton2
            // sends 18, which applies the schedule to all days.
            this.floatingButton1.setOnClickListener(onClick16Listener);
            this.floatingButton2.setOnClickListener(onClick18Listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(DayScheduleListeners ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
