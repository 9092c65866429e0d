/*
 * Declares typed fields for a unit status card: the card, three icons and five text views, set
 * once by the constructor. It also holds three mutable variables for the unit, its status and a
 * click handler. Only the click handler has a setter here, and that setter is abstract; unit and
 * status are public fields with no setter in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dravavia.uca.entities.CheckUnitStatusResponse;
import com.dravavia.uca.entities.Unit;

import app.customerselect.DeviceListAdapter.DeviceClickHandler;

public abstract class UnitStatusBindingBase extends BindingBase {
    public final CardView statusCard;
    public final ImageView statusIcon;
    public final ImageView deviceIcon;
    public final ImageView signalIcon;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView detailText;
    /**
     * All three start null; nothing in this class assigns them after construction.
     */
    public Unit unit;
    public CheckUnitStatusResponse.Status status;
    public DeviceClickHandler viewModel;

    public UnitStatusBindingBase(Object obj, View view, int i,
                                 CardView statusCard,
                                 ImageView statusIcon,
                                 ImageView deviceIcon,
                                 ImageView signalIcon,
                                 TextView nameText,
                                 TextView typeText,
                                 TextView statusText,
                                 TextView timeText,
                                 TextView detailText) {
        super(obj, view, i);
        this.statusCard = statusCard;
        this.statusIcon = statusIcon;
        this.deviceIcon = deviceIcon;
        this.signalIcon = signalIcon;
        this.nameText = nameText;
        this.typeText = typeText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.detailText = detailText;
    }

    public abstract void setViewModel(DeviceClickHandler deviceClickHandler);
}
