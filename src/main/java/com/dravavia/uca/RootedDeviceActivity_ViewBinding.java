/*
 * Attaches RootedDeviceActivity's image, three text views and exit button to views found by id,
 * and detaches them through Butter Knife's Unbinder. The activity-only constructor passes the
 * window's decor view on to the constructor that takes a source view. That constructor performs
 * five lookups in order. unbind() reverses them by nulling each field. A second unbind() on the
 * same binding throws.
 */
package com.dravavia.uca;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RootedDeviceActivity_ViewBinding implements Unbinder {
    /**
     * Starts null and holds ten flags, indices 0–9, once $jacocoInit has fetched them.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Non-null until unbind(); its null state is what detects a repeated unbind.
     */
    private RootedDeviceActivity target;

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(9153078115380151375L, "com/dravavia/uca/RootedDeviceActivity_ViewBinding", 10);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }

    public RootedDeviceActivity_ViewBinding(RootedDeviceActivity target) {
        // Delegates first as Java requires, so probe 0 records only a completed binding.
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public RootedDeviceActivity_ViewBinding(RootedDeviceActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // Lookups run in field order; if one throws, the fields before it stay assigned and the
        // later ones stay untouched.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.rooted_image, "field 'imageView'", ImageView.class);
        $jacocoInit[2] = true;
        target.textView = Utils.findRequiredViewAsType(source, R.id.rooted_txt_1, "field 'textView'", TextView.class);
        $jacocoInit[3] = true;
        // Three distinct ids fill the three text fields, so swapping ids here would swap which
        // text lands in each field.
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.rooted_txt_2, "field 'textView2'", TextView.class);
        $jacocoInit[4] = true;
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.rooted_txt_3, "field 'textView3'", TextView.class);
        $jacocoInit[5] = true;
        target.exit_btn = Utils.findRequiredViewAsType(source, R.id.button_exit, "field 'exit_btn'", Button.class);
        $jacocoInit[6] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        // Kept in a local so the nulling below still reaches the activity after this.target is
        // cleared.
        RootedDeviceActivity target = this.target;
        $jacocoInit[7] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[8] = true;
            throw illegalStateException;
        }
        // Clearing the reference first guarantees a later call throws rather than nulling fields
        // twice.
        this.target = null;
        target.imageView = null;
        target.textView = null;
        target.textView2 = null;
        target.textView3 = null;
        target.exit_btn = null;
        $jacocoInit[9] = true;
    }
}
