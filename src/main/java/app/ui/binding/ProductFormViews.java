/*
 * Holds eight of a product form's views as final fields, taken from a sixteen-argument
 * constructor. Callers read the fields directly.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public final class ProductFormViews {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final FloatingActionButton fab;
    public final CheckBox checkBox;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextProgress progressView;
    public final Spinner unitSpinner;
    public final Spinner typeSpinner;

    /**
     * Arguments are positional. layout1, layout2, guideline, imageView, textView, textView2,
     * textView3 and textView4 are accepted but dropped, and contentLayout is the ninth argument,
     * not the fourth. Many parameters share a type, so a misordered call still compiles.
     */
    public ProductFormViews(ConstraintLayout rootLayout, FloatingActionButton fab, CheckBox checkBox, ConstraintLayout layout1, ConstraintLayout layout2, Guideline guideline, ImageView imageView, TextView textView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextProgress progressView, Spinner unitSpinner, Spinner typeSpinner, TextView textView2, TextView textView3, TextView textView4) {
        this.rootLayout = rootLayout;
        this.fab = fab;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.progressView = progressView;
        this.unitSpinner = unitSpinner;
        this.typeSpinner = typeSpinner;
    }


}
