/*
 * Inflates the call configuration layout and gathers its motion layout, manage button, loading
 * progress, item list and two text views into one object. inflate creates the view tree without
 * attaching it and then checks each required child in a fixed order. The first missing child ends
 * the call with an exception that names it, so a returned instance has no null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

public final class ControllerCallConfigurationBinding {
    public final FloatingActionButton manageConfigsButton;
    public final MotionLayout motionLayout;
    public final TextView noDestinationsText;
    public final RecyclerView itemsList;
    public final TextView descriptionText;
    public final TextProgress loadingProgress;
    public final ConstraintLayout rootView;

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add rootView to a
     * parent. Without a parent, the root element's layout attributes are not turned into layout
     * params here.
     */
    public static ControllerCallConfigurationBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.controller_call_configuration, null, false);
        // Tracks the id currently being looked up, so that the exception below can name the first
        // child that was not found.
        int i = R.id.cl_activation;
        MotionLayout motionLayout2 = (MotionLayout) inflate.findViewById(R.id.cl_activation);
        if (motionLayout2 != null) {
            // The inflated root is cast only after the motion layout lookup succeeds. A root of
            // any other type fails with a ClassCastException at this point.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.fab_manage_configs;
            FloatingActionButton floatingActionButton = (FloatingActionButton) inflate.findViewById(R.id.fab_manage_configs);
            if (floatingActionButton != null) {
                i = R.id.pb_loading;
                TextProgress textProgress = (TextProgress) inflate.findViewById(R.id.pb_loading);
                if (textProgress != null) {
                    i = R.id.rv_items;
                    RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_items);
                    if (recyclerView != null) {
                        i = R.id.txt_description;
                        TextView textView = (TextView) inflate.findViewById(R.id.txt_description);
                        if (textView != null) {
                            i = R.id.txt_no_destinations;
                            TextView textView2 = (TextView) inflate.findViewById(R.id.txt_no_destinations);
                            if (textView2 != null) {
                                // The root goes in twice, as rootView and as the layout argument.
                                // The motion layout, button, progress, list and texts follow in
                                // lookup order.
                                return new ControllerCallConfigurationBinding(constraintLayout, motionLayout2, constraintLayout, floatingActionButton, textProgress, recyclerView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // For example, if pb_loading is absent, i has just been set to R.id.pb_loading and the
        // message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The second layout argument is not stored in a field. Every other view goes into the field
     * named for its role.
     */
    public ControllerCallConfigurationBinding(ConstraintLayout constraintLayout, MotionLayout motionLayout2, ConstraintLayout constraintLayout2, FloatingActionButton floatingActionButton, TextProgress textProgress, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.motionLayout = motionLayout2;
        this.manageConfigsButton = floatingActionButton;
        this.loadingProgress = textProgress;
        this.itemsList = recyclerView;
        this.descriptionText = textView;
        this.noDestinationsText = textView2;
    }
}
