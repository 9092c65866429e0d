/*
 * Finds the sensor screen's views in a source layout and stores them in the controller's fields.
 * It also wires the add and finish buttons to listeners that call back into the controller. The
 * constructor does the wiring, and unbind undoes it once. A second unbind throws
 * IllegalStateException, because the target reference has already been cleared.
 */
package com.dravavia.uca.sensors;

import android.support.constraint.motion.MotionLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ManageSensorsController_ViewBinding extends BaseController_ViewBinding {
    private static transient boolean[] $jacocoData;
    private ManageSensorsController target;
    private View fabAddView;
    private View fabFinishView;

    public ManageSensorsController_ViewBinding(ManageSensorsController target, View source) {
        // The base binding fills its own fields first; each required lookup below throws if the id
        // is absent or the view has the wrong type, naming the field in the message.
        super(target, source);
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.lstDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'lstDevices'", RecyclerView.class);
        $jacocoInit[1] = true;
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
        $jacocoInit[2] = true;
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
        $jacocoInit[3] = true;
        // The uncast view is also kept here, so unbind can still detach the listener after the
        // controller's field has been nulled.
        View view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'addSensor'");
        $jacocoInit[4] = true;
        target.fabAdd = Utils.castView(view, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
        this.fabAddView = view;
        $jacocoInit[5] = true;
        view.setOnClickListener(new AddClickListener(this, target));
        $jacocoInit[6] = true;
        View view2 = Utils.findRequiredView(source, R.id.fab_finish, "field 'fabFinish' and method 'onFinish'");
        $jacocoInit[7] = true;
        target.fabFinish = Utils.castView(view2, R.id.fab_finish, "field 'fabFinish'", FloatingActionButton.class);
        this.fabFinishView = view2;
        $jacocoInit[8] = true;
        view2.setOnClickListener(new FinishClickListener(this, target));
        $jacocoInit[9] = true;
        target.mainView = Utils.findRequiredViewAsType(source, R.id.cl_activation, "field 'mainView'", MotionLayout.class);
        $jacocoInit[10] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        // A local copy lets the field be cleared before the controller's view fields are reset.
        ManageSensorsController target = this.target;
        $jacocoInit[11] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[12] = true;
            throw illegalStateException;
        }
        // Nulling the target first makes any later unbind fail the check above instead of clearing
        // fields twice.
        this.target = null;
        target.lstDevices = null;
        target.txtDescription = null;
        target.pbLoading = null;
        target.fabAdd = null;
        target.fabFinish = null;
        target.mainView = null;
        $jacocoInit[13] = true;
        // Detaching listeners stops clicks after unbind from reaching a controller whose view
        // fields are now null.
        this.fabAddView.setOnClickListener(null);
        this.fabAddView = null;
        $jacocoInit[14] = true;
        this.fabFinishView.setOnClickListener(null);
        this.fabFinishView = null;
        $jacocoInit[15] = true;
        // Base cleanup runs last, the reverse of the constructor, where the base bound first.
        super.unbind();
        $jacocoInit[16] = true;
    }

    // Coverage probes, fetched once from the JaCoCo agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Seventeen probes: 0–10 track the constructor's lookups and 11–16 track unbind,
            // including the already-cleared throw at 12.
            probes = Offline.getProbes(5167031859229460228L, "com/dravavia/uca/sensors/ManageSensorsController_ViewBinding", 17);
            $jacocoData = probes;
        }
        return probes;
    }
}
