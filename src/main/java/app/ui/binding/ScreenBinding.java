/*
 * Abstract data-binding base for a screen with a number picker, seven check boxes, nineteen row
 * layouts, two floating buttons, a TextProgress, a RecyclerView and many text views. The
 * constructor first hands bindingComponent, root and localFieldCount to BindingBase. It then
 * copies a chosen subset of its view arguments into final fields; the rest are not kept. The only
 * mutable instance state is mViewModel, and INITIAL_VALUE is a shared static set once in the
 * static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

import app.melvevik.ui.VirtualPropertyExitController;

/**
 * Base for a large bound screen. mViewModel holds the listeners given to setViewModel,
 * which a subclass implements.
 */
public abstract class ScreenBinding extends BindingBase {
    /**
     * Declared without an initializer and assigned 0 in the static block, so it is not a
     * compile-time constant. Other classes therefore read it from this class at run time rather
     * than having the value inlined.
     */
    public static final int INITIAL_VALUE;
    /**
     * Public and not final, so any holder of the binding can replace it; it starts as null.
     */
    public VirtualPropertyExitController.DayScheduleListeners mViewModel;
    public final NumberPicker numberPicker;
    /**
     * Filled from the constructor argument named cancelButton. No field named cancelButton exists,
     * so that button is reached only through this field.
     */
    public final Button saveButton;
    /**
     * Of the nine CardView arguments, only cardView2 is kept.
     */
    public final CardView cardView2;
    /**
     * Takes the checkBox2 argument, not checkBox1, which is dropped. The next field takes the
     * AppCompatCheckBox passed between checkBox2 and checkBox3.
     */
    public final CheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;
    /**
     * thirdCheckBox through seventhCheckBox take checkBox3 through checkBox7 in order.
     */
    public final CheckBox thirdCheckBox;
    public final CheckBox fourthCheckBox;
    public final CheckBox fifthCheckBox;
    public final CheckBox sixthCheckBox;
    public final CheckBox seventhCheckBox;
    /**
     * rowLayout1 to rowLayout19 take layout1 to layout19 one to one, so reordering those arguments
     * reorders the rows seen through these fields.
     */
    public final ConstraintLayout rowLayout1;
    public final ConstraintLayout rowLayout2;
    public final ConstraintLayout rowLayout3;
    public final ConstraintLayout rowLayout4;
    public final ConstraintLayout rowLayout5;
    public final ConstraintLayout rowLayout6;
    public final ConstraintLayout rowLayout7;
    public final ConstraintLayout rowLayout8;
    public final ConstraintLayout rowLayout9;
    public final ConstraintLayout rowLayout10;
    public final ConstraintLayout rowLayout11;
    public final ConstraintLayout rowLayout12;
    public final ConstraintLayout rowLayout13;
    public final ConstraintLayout rowLayout14;
    public final ConstraintLayout rowLayout15;
    public final ConstraintLayout rowLayout16;
    public final ConstraintLayout rowLayout17;
    public final ConstraintLayout rowLayout18;
    public final ConstraintLayout rowLayout19;
    /**
     * floatingButton1 and floatingButton2 come from arguments far apart in the list. The
     * guideline, scroll view and other CardViews between them are not stored.
     */
    public final FloatingActionButton floatingButton1;
    public final TextProgress textProgress;
    public final RecyclerView recyclerView;
    public final FloatingActionButton floatingButton2;
    /**
     * Only some numbered text views are kept: 17 to 19, 22 to 24, 26 to 29, 31 to 33, 35 to 37, 39
     * to 41, 43 to 45 and 47 to 49. Each field takes the argument of the same name, and the other
     * forty-odd text views are reachable only through root.
     */
    public final TextView textView17;
    public final TextView textView18;
    public final TextView textView19;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView textView28;
    public final TextView textView29;
    public final TextView textView31;
    public final TextView textView32;
    public final TextView textView33;
    public final TextView textView35;
    public final TextView textView36;
    public final TextView textView37;
    public final TextView textView39;
    public final TextView textView40;
    public final TextView textView41;
    public final TextView textView43;
    public final TextView textView44;
    public final TextView textView45;
    public final TextView textView47;
    public final TextView textView48;
    public final TextView textView49;

    static {
        // Runs once when the class initializes. As the only assignment, it fixes the value for the
        // life of the process.
        INITIAL_VALUE = 0;
    }

    /**
     * Arguments are positional and many share a type. Swapping two TextView, CheckBox or
     * ConstraintLayout arguments at a call site still compiles but silently rewires the fields.
     */
    public ScreenBinding(Object bindingComponent, View root, int localFieldCount, NumberPicker numberPicker,
            TextView textView1, CardView cardView1, TextView textView2, TextView textView3, Button cancelButton,
            CardView cardView2, CheckBox checkBox1, CheckBox checkBox2, AppCompatCheckBox appCompatCheckBox,
            CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7,
            ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4,
            ConstraintLayout layout5, ConstraintLayout layout6, ConstraintLayout layout7, ConstraintLayout layout8,
            ConstraintLayout layout9, ConstraintLayout layout10, ConstraintLayout layout11, ConstraintLayout layout12,
            ConstraintLayout layout13, ConstraintLayout layout14, ConstraintLayout layout15,
            ConstraintLayout layout16, ConstraintLayout layout17, ConstraintLayout layout18,
            ConstraintLayout layout19, FloatingActionButton floatingButton1, CardView cardView3, TextView textView4,
            TextView textView5, Guideline guideline, CardView cardView4, TextView textView6, TextView textView7,
            TextProgress textProgress, RecyclerView recyclerView, CardView cardView5, TextView textView8,
            TextView textView9, FloatingActionButton floatingButton2, CardView cardView6, TextView textView10,
            TextView textView11, ScrollView scrollView, CardView cardView7, TextView textView12, TextView textView13,
            CardView cardView8, TextView textView14, TextView textView15, TextView textView16, TextView textView17,
            TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22,
            TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27,
            TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32,
            TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37,
            TextView textView38, TextView textView39, TextView textView40, TextView textView41, TextView textView42,
            TextView textView43, TextView textView44, TextView textView45, TextView textView46, TextView textView47,
            TextView textView48, TextView textView49, TextView textView50, CardView cardView9, TextView textView51,
            TextView textView52) {
        // Must run first; every final field below is then assigned exactly once.
        super(bindingComponent, root, localFieldCount);
        this.numberPicker = numberPicker;
        this.saveButton = cancelButton;
        this.cardView2 = cardView2;
        this.firstCheckBox = checkBox2;
        this.secondCheckBox = appCompatCheckBox;
        this.thirdCheckBox = checkBox3;
        this.fourthCheckBox = checkBox4;
        this.fifthCheckBox = checkBox5;
        this.sixthCheckBox = checkBox6;
        this.seventhCheckBox = checkBox7;
        this.rowLayout1 = layout1;
        this.rowLayout2 = layout2;
        this.rowLayout3 = layout3;
        this.rowLayout4 = layout4;
        this.rowLayout5 = layout5;
        this.rowLayout6 = layout6;
        this.rowLayout7 = layout7;
        this.rowLayout8 = layout8;
        this.rowLayout9 = layout9;
        this.rowLayout10 = layout10;
        this.rowLayout11 = layout11;
        this.rowLayout12 = layout12;
        this.rowLayout13 = layout13;
        this.rowLayout14 = layout14;
        this.rowLayout15 = layout15;
        this.rowLayout16 = layout16;
        this.rowLayout17 = layout17;
        this.rowLayout18 = layout18;
        this.rowLayout19 = layout19;
        this.floatingButton1 = floatingButton1;
        this.textProgress = textProgress;
        this.recyclerView = recyclerView;
        this.floatingButton2 = floatingButton2;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
    }

    /**
     * Abstract, so each subclass decides how the listeners are stored and applied. ScreenBinding
     * itself never calls it.
     */
    public abstract void setViewModel(VirtualPropertyExitController.DayScheduleListeners listeners);
}
