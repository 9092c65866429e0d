/*
 * Holds references to twelve card views of a settings menu layout, on top of the binding behavior
 * in BindingBase. The constructor hands the component, root and field count to the superclass,
 * then copies each card argument into the final field of the same name. Subclasses and callers
 * read those fields to reach the cards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Base for the Lifeline Digital services cards: twelve cards, then their icons and texts, each
 * group in field-name order. Only the cards are kept.
 */
public abstract class BaseSettingsMenuBinding extends BindingBase {
    /**
     * The cards are public and final: each is assigned once in the constructor, can be read by any
     * caller and is never replaced afterwards.
     */
    public final CardView cardApn;
    public final CardView cardCallbackPhoneNumber;
    public final CardView cardCommonSettings;
    public final CardView cardConnectivityMethods;
    public final CardView cardConnectivitySettings;
    public final CardView cardIncomingCalls;
    public final CardView cardMigration;
    public final CardView cardOutgoingCalls;
    public final CardView cardSipAccount1;
    public final CardView cardSpeechDetails;
    public final CardView cardTemplate;
    public final CardView cardTransferSensor;

    /**
     * The twelve card parameters share one type, as do the image and text parameters, so swapping
     * two arguments in a subclass call still compiles but binds the wrong view to a field.
     */
    public BaseSettingsMenuBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardApn, CardView cardCallbackPhoneNumber, CardView cardCommonSettings,
            CardView cardConnectivityMethods, CardView cardConnectivitySettings, CardView cardIncomingCalls,
            CardView cardMigration, CardView cardOutgoingCalls, CardView cardSipAccount1,
            CardView cardSpeechDetails, CardView cardTemplate, CardView cardTransferSensor,
            ImageView imgApn, ImageView imgCallbackPhoneNumber, ImageView imgCommonSettings,
            ImageView imgConnectivityMethods, ImageView imgConnectivitySettings, ImageView imgIncomingCalls,
            ImageView imgMigration, ImageView imgOutgoingCalls, ImageView imgSipAccount1,
            ImageView imgSpeechDetails, ImageView imgTemplate, ImageView imgTransferSensor,
            TextView incomingCallsDescription, TextView outgoingCallsDescription,
            TextView speechDetailsDescription, TextView txtApn, TextView txtApnDescr,
            TextView txtCallbackPhoneNumber, TextView txtCallbackPhoneNumberDescr, TextView txtCommonSettings,
            TextView txtCommonSettingsDescr, TextView txtConnectivityMethods, TextView txtConnectivityMethodsDescr,
            TextView txtConnectivitySettings, TextView txtConnectivitySettingsDescr, TextView txtIncomingCalls,
            TextView txtMigration, TextView txtMigrationDescription, TextView txtOutgoingCalls,
            TextView txtSipAccount1, TextView txtSipAccount1Descr, TextView txtSpeechDetails,
            TextView txtTemplate, TextView txtTemplateDescription, TextView txtTransferSensor,
            TextView txtTransferSensorDescription) {
        // Passes localFieldCount through to ViewDataBinding; BindingBase's onFieldChange returns
        // false for any field, so a field change never triggers a rebind here.
        super(bindingComponent, root, localFieldCount);
        // Each card is stored as given with no null check, so a null argument leaves that field
        // null.
        this.cardApn = cardApn;
        this.cardCallbackPhoneNumber = cardCallbackPhoneNumber;
        this.cardCommonSettings = cardCommonSettings;
        this.cardConnectivityMethods = cardConnectivityMethods;
        this.cardConnectivitySettings = cardConnectivitySettings;
        this.cardIncomingCalls = cardIncomingCalls;
        this.cardMigration = cardMigration;
        this.cardOutgoingCalls = cardOutgoingCalls;
        this.cardSipAccount1 = cardSipAccount1;
        this.cardSpeechDetails = cardSpeechDetails;
        this.cardTemplate = cardTemplate;
        this.cardTransferSensor = cardTransferSensor;
    }
}
