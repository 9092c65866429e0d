/*
 * Plain holder for the receivers card: the card view, a ConnectionSettingsBinding for each of the
 * two receiver sections, and their three titles. ReceiversBinding fills it after checking that
 * every one of these views exists.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ReceiversCardBinding {
    /**
     * The card view that ReceiversBinding cast from slot 1.
     */
    public final CardView card;
    /**
     * Binding for the cl_receiver_a section; addressB holds the cl_receiver_b section.
     */
    public final ConnectionSettingsBinding addressA;
    public final ConnectionSettingsBinding addressB;
    public final TextView addressATitle;
    public final TextView addressBTitle;
    public final TextView receiversTitle;

    public ReceiversCardBinding(CardView root,
                                ConnectionSettingsBinding clReceiverA,
                                ConnectionSettingsBinding clReceiverB,
                                ImageView ipReceiversImg,
                                TextView addressATitle,
                                TextView addressBTitle,
                                TextView receiversTitle) {

        this.card = root;
        this.addressA = clReceiverA;
        this.addressB = clReceiverB;
        this.addressATitle = addressATitle;
        this.addressBTitle = addressBTitle;
        this.receiversTitle = receiversTitle;
    }
}
