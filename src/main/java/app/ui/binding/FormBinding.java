/*
 * Declares the views of the form built from the controller_add_sensor layout as fields, together
 * with the SaveHandler the form works with, and leaves taking that handler to a concrete subclass
 * through setModel. inflate builds the layout through DataBindingUtil and returns the binding,
 * which callers then use to reach the buttons, spinners, texts and progress view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.customui.TextProgress;

import app.sensor.AddSensorFormFragment.SaveHandler;

public abstract class FormBinding extends BindingBase {
    public final Button buttonPrimary;
    public final Button buttonSecondary;

    /**
     * Public and not final, so the held SaveHandler can be replaced at any time; setModel is
     * declared for subclasses to receive the handler.
     */
    public SaveHandler presenterRef;

    public final ConstraintLayout layoutRoot;

    public final ImageView image;

    public final TextProgress progressBar;

    public final Spinner spinnerFirst;

    public final Spinner spinnerSecond;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    public FormBinding(Object obj, View root, int localFieldCount, Button buttonPrimary, Button buttonSecondary,
                       ConstraintLayout gtContainer, ConstraintLayout layoutRoot, Guideline vGtTxtFive, ConstraintLayout
                               gtSecondarysContainer, ImageView image, TextProgress progressBar, Spinner spinnerFirst,
                       Spinner spinnerSecond, TextView titleText, TextView subtitleText, TextView textViewAbove, TextView
                               secondaryText, TextView footerText) {
        super(obj, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.layoutRoot = layoutRoot;
        this.image = image;
        this.progressBar = progressBar;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.titleText = titleText;
        this.subtitleText = secondaryText;
        this.footerText = footerText;
    }

    public abstract void setModel(SaveHandler binder);
    public static final int DEFAULT_INDEX = 0;

    /**
     * Passes no parent and attachToRoot false, so the returned binding's root is not in any view
     * hierarchy and the caller must add it; the result is cast to FormBinding through the generic
     * return type, which throws ClassCastException if the layout's binding is of another class.
     */
    public static FormBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_add_sensor, null, false);
    }
}
