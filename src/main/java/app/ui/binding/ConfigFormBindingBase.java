/*
 * Declares the typed view fields of the add-transmitter form and a way to inflate it. The
 * constructor receives fourteen views from the subclass that maps the layout but stores only
 * eight; the guidelines, the outer layout, the image and two text views are accepted but not kept.
 * The presenter is a mutable callback that concrete subclasses set through setPresenter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.customui.Spinner2;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dravavia.uca.R;

import app.sensor.AddTransmitterFragment.TransmitterCallback;

public abstract class ConfigFormBindingBase extends BindingBase {
    public static final int NO_FLAGS = 0;
    public final Button cancelButton;
    public final Button saveButton;
    public final ConstraintLayout formLayout;
    public final EditText firstField;
    public final EditText secondField;
    public final Spinner2 typeSpinner;
    public final TextView labelOne;
    public final TextView labelTwo;

    /**
     * Null until a subclass's setPresenter stores a callback.
     */
    public TransmitterCallback presenter;


    public ConfigFormBindingBase(Object obj, View view, int i,
                                 Button cancelButton,
                                 Button saveButton,
                                 ConstraintLayout rootLevel,
                                 ConstraintLayout formLayout,
                                 Guideline firstField,
                                 Guideline secondField,
                                 EditText firstFieldLabel,
                                 EditText imageTransmitter,
                                 ImageView saveButton1,
                                 Spinner2 typeSpinner,
                                 TextView labelText,
                                 TextView labelOne,
                                 TextView labelTwo,
                                 TextView headerText
    ) {
        super(obj, view, i);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.formLayout = formLayout;
        // firstField and secondField come from the EditText arguments firstFieldLabel and
        // imageTransmitter, not from the Guideline arguments that share their names.
        this.firstField = firstFieldLabel;
        this.secondField = imageTransmitter;
        this.typeSpinner = typeSpinner;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    public abstract void setPresenter(TransmitterCallback eventListener);

    /**
     * Inflates the form with no parent and unattached, so the caller must add the root view
     * itself; the binding the library returns must be a ConfigFormBindingBase or the assignment
     * fails with ClassCastException.
     */
    public static ConfigFormBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.controller_add_transmitter, null, false);
    }

}
