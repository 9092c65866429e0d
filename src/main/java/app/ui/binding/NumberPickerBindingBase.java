/*
 * Base class for a time picker row. It exposes the root layout, an hours picker, a minutes picker
 * and two labels, so subclasses and callers can read the chosen values and label the pickers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.customui.NumberPicker;

public abstract class NumberPickerBindingBase extends BindingBase {
    public static final int DEFAULT_FLAG = 0;
    public final TextView firstLabel;
    public final NumberPicker hoursPicker;
    public final NumberPicker minutesPicker;
    public final ConstraintLayout rootLayout;
    public final TextView secondLabel;

    /**
     * The first picker argument becomes hoursPicker and the second becomes minutesPicker. The
     * third and fourth text arguments become firstLabel and secondLabel.
     */
    public NumberPickerBindingBase(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, NumberPicker numberPicker, NumberPicker numberPicker2, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.hoursPicker = numberPicker;
        this.minutesPicker = numberPicker2;
        this.firstLabel = textView3;
        this.secondLabel = textView4;
    }
}
