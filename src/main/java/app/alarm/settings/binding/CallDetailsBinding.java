/*
 * Gives callers direct references to the views of one details form, so each control is read as a
 * field instead of looked up. The constructor takes every view in one fixed positional order and
 * copies 27 of its 33 arguments into final fields. The view set is therefore fixed once built, and
 * nothing here inflates, binds or checks the views.
 */
package app.alarm.settings.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dravavia.uca.customui.Spinner2;
import com.dravavia.uca.customui.TextProgress;

/**
 * Holds the views of controller_call_details. The panels, the second root slot and the guideline
 * are accepted but not kept.
 */
public final class CallDetailsBinding {
    public final ConstraintLayout rootLayout;
    public final Button applyButton;
    public final EditText alarmCodeEdit;
    public final EditText addressEdit;
    public final EditText attemptsEdit;
    public final EditText unitIdEdit;
    public final ImageView callTypeImage;
    public final LinearLayout imageLayout;
    public final TextProgress progressBar;
    public final Spinner2 callMethodSpinner;
    public final Spinner2 callTypeSpinner;
    public final Spinner2 connectionTypeSpinner;
    public final Spinner2 ipacsGsmCallMethodSpinner;
    public final Spinner2 sipAccountSpinner;
    public final Spinner2 speechMethodSpinner;
    public final Spinner2 protocolSpinner;
    public final TextView addressHeader;
    public final TextView alarmCodeHeader;
    public final TextView callMethodHeader;
    public final TextView connectionHeader;
    public final TextView ipacsHeader;
    public final TextView attemptsHeader;
    public final TextView sipAccountHeader;
    public final TextView speechMethodHeader;
    public final TextView protocolHeader;
    public final TextView typeHeader;
    public final TextView unitIdHeader;

    /**
     * The arguments are positional and many share a type: seven Spinner2, eleven TextView, four
     * EditText and four ConstraintLayout. A swapped pair still compiles but wires the wrong view
     * to a field, so callers must keep exactly this order. Arguments are not checked for null, so
     * a missing view simply arrives as a null field.
     */
    public CallDetailsBinding(ConstraintLayout rootLayout, ConstraintLayout applyPanel, Button applyButton,
            ConstraintLayout contentLayout, EditText alarmCodeEdit, EditText addressEdit, EditText attemptsEdit,
            EditText unitIdEdit, Guideline guideline, ImageView callTypeImage, LinearLayout imageLayout,
            TextProgress progressBar, ConstraintLayout detailsPanel, ConstraintLayout infoPanel,
            ConstraintLayout normalPanel, Spinner2 callMethodSpinner, Spinner2 callTypeSpinner,
            Spinner2 connectionTypeSpinner, Spinner2 ipacsGsmCallMethodSpinner, Spinner2 sipAccountSpinner,
            Spinner2 speechMethodSpinner, Spinner2 protocolSpinner, TextView addressHeader,
            TextView alarmCodeHeader, TextView callMethodHeader, TextView connectionHeader, TextView ipacsHeader,
            TextView attemptsHeader, TextView sipAccountHeader, TextView speechMethodHeader,
            TextView protocolHeader, TextView typeHeader, TextView unitIdHeader) {
        // Each argument is stored unchanged. Because the fields are final and set only here,
        // adding a view means adding a parameter, a field and an assignment together. The dropped
        // layout and guideline arguments have no field, so code that needs them must hold its own
        // reference.
        this.rootLayout = rootLayout;
        this.applyButton = applyButton;
        this.alarmCodeEdit = alarmCodeEdit;
        this.addressEdit = addressEdit;
        this.attemptsEdit = attemptsEdit;
        this.unitIdEdit = unitIdEdit;
        this.callTypeImage = callTypeImage;
        this.imageLayout = imageLayout;
        this.progressBar = progressBar;
        // The spinners are assigned in the same relative order as their parameters, and that order
        // alone ties each argument to its field.
        this.callMethodSpinner = callMethodSpinner;
        this.callTypeSpinner = callTypeSpinner;
        this.connectionTypeSpinner = connectionTypeSpinner;
        this.ipacsGsmCallMethodSpinner = ipacsGsmCallMethodSpinner;
        this.sipAccountSpinner = sipAccountSpinner;
        this.speechMethodSpinner = speechMethodSpinner;
        this.protocolSpinner = protocolSpinner;
        this.addressHeader = addressHeader;
        this.alarmCodeHeader = alarmCodeHeader;
        this.callMethodHeader = callMethodHeader;
        this.connectionHeader = connectionHeader;
        this.ipacsHeader = ipacsHeader;
        this.attemptsHeader = attemptsHeader;
        this.sipAccountHeader = sipAccountHeader;
        this.speechMethodHeader = speechMethodHeader;
        this.protocolHeader = protocolHeader;
        this.typeHeader = typeHeader;
        this.unitIdHeader = unitIdHeader;
    }
}
