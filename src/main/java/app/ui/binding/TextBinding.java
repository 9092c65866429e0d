/*
 * Abstract binding base that keeps four TextViews (title, subtitle, value and footer) as final
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends BindingBase {
    public static final int FLAG_NONE = 0;

    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Views are matched by parameter name, not position: footerText, subtitleText, titleText and
     * valueText are the 5th, 7th, 9th and 11th view arguments.
     */
    public TextBinding(Object bindingComponent, View root, int localFieldCount, View actionButton, View rootLayout, View titleLayout, View footerLayout, TextView footerText, TextView footerTitle, TextView subtitleText, TextView subtitleTitle, TextView titleText, TextView titleTitle, TextView valueText, TextView valueTitle) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    
}
