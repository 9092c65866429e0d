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
 * Base for a large bound screen. mViewModel holds the listeners given to setScheduleListeners,
 * which a subclass implements.
 */
public abstract class ScreenBinding extends BindingBase {
    public static final int INITIAL_VALUE;
    public VirtualPropertyExitController.DayScheduleListeners mViewModel;
    public final NumberPicker numberPicker;
    public final Button cancelButton;
    public final CardView cardView2;
    public final CheckBox checkBox2;
    public final AppCompatCheckBox appCompatCheckBox;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final CheckBox checkBox6;
    public final CheckBox checkBox7;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final ConstraintLayout layout4;
    public final ConstraintLayout layout5;
    public final ConstraintLayout layout6;
    public final ConstraintLayout layout7;
    public final ConstraintLayout layout8;
    public final ConstraintLayout layout9;
    public final ConstraintLayout layout10;
    public final ConstraintLayout layout11;
    public final ConstraintLayout layout12;
    public final ConstraintLayout layout13;
    public final ConstraintLayout layout14;
    public final ConstraintLayout layout15;
    public final ConstraintLayout layout16;
    public final ConstraintLayout layout17;
    public final ConstraintLayout layout18;
    public final ConstraintLayout layout19;
    public final FloatingActionButton floatingButton1;
    public final TextProgress textProgress;
    public final RecyclerView recyclerView;
    public final FloatingActionButton floatingButton2;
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
        INITIAL_VALUE = 0;
    }

    /**
     * The parameter list mirrors the layout's view order, so it must not be reordered. Each kept
     * field keeps its parameter's name. Gaps in the numbering, such as textView20, textView21 and
     * textView25, are parameters that are passed but not stored.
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
        // Not stored: textView1 to textView16, the other numbered text views between the kept
        // ones, checkBox1, every CardView except cardView2, guideline and scrollView.
        super(bindingComponent, root, localFieldCount);
        this.numberPicker = numberPicker;
        this.cancelButton = cancelButton;
        this.cardView2 = cardView2;
        this.checkBox2 = checkBox2;
        this.appCompatCheckBox = appCompatCheckBox;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.checkBox7 = checkBox7;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.layout10 = layout10;
        this.layout11 = layout11;
        this.layout12 = layout12;
        this.layout13 = layout13;
        this.layout14 = layout14;
        this.layout15 = layout15;
        this.layout16 = layout16;
        this.layout17 = layout17;
        this.layout18 = layout18;
        this.layout19 = layout19;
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

    public abstract void setScheduleListeners(VirtualPropertyExitController.DayScheduleListeners listeners);
}
