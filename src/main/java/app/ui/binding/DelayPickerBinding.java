/*
 * Holds the two number pickers and three labels of a delay picker as final fields, with no binding
 * base or state.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dravavia.uca.customui.NumberPicker;

public final class DelayPickerBinding {
    public final NumberPicker maxPicker;
    public final NumberPicker minPicker;
    public final TextView labelText;
    public final TextView unitText;
    public final TextView valueText;

    /**
     * minPicker comes before maxPicker here, the reverse of the field declarations.
     */
    public DelayPickerBinding(ConstraintLayout rootLayout, Guideline delayToolbar, NumberPicker minPicker, NumberPicker maxPicker, TextView labelText, TextView valueText, TextView unitText) {
        this.minPicker = minPicker;
        this.maxPicker = maxPicker;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
    }
}
