/*
 * Holds the views of a three-part number picker screen: a root layout, hour, minute and second
 * pickers, and three labels, each passed in by a subclass and kept as a public final field. NONE
 * is a constant 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.customui.NumberPicker;

public abstract class NumberPickerBinding extends BindingBase {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public NumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView imageView
        , TextView textView
        , NumberPicker hourPicker
        , NumberPicker minutePicker
        , NumberPicker secondPicker
        , TextView captionView
        , TextView unitView
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
    ) {
        // imageView, textView, captionView and unitView are accepted but not stored, so only the
        // eleven parameters' other seven views can be reached here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public final ConstraintLayout rootLayout;
    /**
     * The three pickers are stored in the same hour, minute, second order as their parameters, so
     * callers must not swap them when constructing.
     */
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final NumberPicker secondPicker;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

}
