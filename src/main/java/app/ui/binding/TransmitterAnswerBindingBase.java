/*
 * Base class for the transmitter answer row. It keeps the root layout, the answer radio group and
 * the description text for callers, which read the selection from the group.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TransmitterAnswerBindingBase extends BindingBase {
    public static final int DEFAULT_FLAG = 0;
    public final TextView descrText;
    public final ConstraintLayout rootLayout;
    public final RadioGroup transmitterGroup;

    /**
     * The last text argument is stored as descrText. The radio group becomes transmitterGroup and
     * the root becomes rootLayout.
     */
    public TransmitterAnswerBindingBase(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, RadioGroup radioGroup, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.transmitterGroup = radioGroup;
        this.descrText = textView2;
    }
}
