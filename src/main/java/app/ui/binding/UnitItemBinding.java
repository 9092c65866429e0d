/*
 * Abstract data-binding base for an item with a card and four text views, plus two public model
 * fields. Subclasses supply the two abstract setters that fill those fields. The constructor
 * passes bindingComponent, root and localFieldCount to BindingBase before storing the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.alarm.sequence.CallConfigViewModel;
import app.alarm.sequence.SequenceItemAdapter;

public abstract class UnitItemBinding extends BindingBase {
    public final CardView cardView;
    /**
     * This class only declares statusModel and unitRangeModel and never reads them. Both stay null
     * unless a subclass's setter or other code assigns them.
     */
    public SequenceItemAdapter.SequenceListenerHolder statusModel;
    public CallConfigViewModel.ConfigItem unitRangeModel;
    public final TextView nameText;
    public final TextView batteryText;
    public final TextView signalText;
    public final TextView lastContactText;

    /**
     * deviceIcon is accepted but not stored, so that image view is reachable only through root.
     */
    public UnitItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
            ImageView deviceIcon, TextView nameText, TextView batteryText, TextView signalText,
            TextView lastContactText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.nameText = nameText;
        this.batteryText = batteryText;
        this.signalText = signalText;
        this.lastContactText = lastContactText;
    }

    public abstract void setStatusModel(SequenceItemAdapter.SequenceListenerHolder model);

    public abstract void setUnitRangeModel(CallConfigViewModel.ConfigItem model);
}
