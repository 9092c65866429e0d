/*
 * Binds a TimeWindowsController's views from a source view tree. The base binding runs first, then
 * eight fields are filled by id. The add and finish floating buttons are stored both on the
 * controller and in this binding, with debounced click handlers that call onAdd and onFinish.
 * unbind clears the controller's fields, detaches both click handlers, then calls the base unbind.
 * A binding can be unbound only once; a second call throws.
 */
package com.dravavia.uca.timewindows;

import android.support.constraint.motion.MotionLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TimeWindowsController_ViewBinding extends BaseController_ViewBinding {
    private static transient /* synthetic */ boolean[] $jacocoData;
    private TimeWindowsController target;
    /**
     * The raw button views are kept here so unbind can remove their click listeners after the
     * controller's fields are already cleared.
     */
    private View fabAddView;
    private View fabFinishView;

    public TimeWindowsController_ViewBinding(TimeWindowsController target, View source) {
        // The base binding fills the fields from the base controller before this class binds its
        // own.
        super(target, source);
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.fabbuttonlayout = Utils.findRequiredViewAsType(source, R.id.fab_buttons_layout, "field 'fabbuttonlayout'", MotionLayout.class);
        $jacocoInit[1] = true;
        // findRequiredView only checks that the id exists, so mainView and noTWSensors are bound
        // as plain Views; the AsType calls also check the view's class.
        target.mainView = Utils.findRequiredView(source, R.id.mainTimeWindowsView, "field 'mainView'");
        $jacocoInit[2] = true;
        target.lstTimeWindows = Utils.findRequiredViewAsType(source, R.id.rv_time_windows, "field 'lstTimeWindows'", RecyclerView.class);
        $jacocoInit[3] = true;
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
        $jacocoInit[4] = true;
        target.noTWSensors = Utils.findRequiredView(source, R.id.noTimeWindowsSensors, "field 'noTWSensors'");
        $jacocoInit[5] = true;
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
        $jacocoInit[6] = true;
        target.noSensorsConnectedText = Utils.findRequiredViewAsType(source, R.id.noTWSensorsText, "field 'noSensorsConnectedText'", TextView.class);
        $jacocoInit[7] = true;
        target.noSetTW = Utils.findRequiredViewAsType(source, R.id.no_time_windows_set, "field 'noSetTW'", TextView.class);
        $jacocoInit[8] = true;
        // Fetched as a plain View first because it is used twice: it is cast into the controller
        // field and also kept for listener removal. The message names both the field and the onAdd
        // method in case the id is missing.
        View view = Utils.findRequiredView(source, R.id.fab_add, "field 'fab_add' and method 'onAdd'");
        $jacocoInit[9] = true;
        target.fab_add = Utils.castView(view, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
        this.fabAddView = view;
        $jacocoInit[10] = true;
        // DebouncingOnClickListener holds back repeated clicks that arrive in quick succession, so
        // a fast double tap does not call onAdd twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // target is the constructor parameter captured by this listener, not this.target,
                // so the call would still reach the controller after unbind nulls the field;
                // unbind removes the listener, which stops such calls.
                target.onAdd();
                $jacocoInit[1] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] $jacocoData2 = $jacocoData;
                if ($jacocoData2 == null) {
                    $jacocoData2 = Offline.getProbes(-2896084689340776530L, "com/dravavia/uca/timewindows/TimeWindowsController_ViewBinding$1", 2);
                    $jacocoData = $jacocoData2;
                }
                return $jacocoData2;
            }
        });
        $jacocoInit[11] = true;
        // Bound in the same way as fab_add: one lookup, a cast into the controller field, the view
        // kept for unbind, and a debounced handler.
        View view2 = Utils.findRequiredView(source, R.id.fab_finish, "field 'fab_finish' and method 'onFinish'");
        $jacocoInit[12] = true;
        target.fab_finish = Utils.castView(view2, R.id.fab_finish, "field 'fab_finish'", FloatingActionButton.class);
        this.fabFinishView = view2;
        $jacocoInit[13] = true;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onFinish();
                $jacocoInit[1] = true;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] $jacocoData2 = $jacocoData;
                if ($jacocoData2 == null) {
                    $jacocoData2 = Offline.getProbes(-773347353864683936L, "com/dravavia/uca/timewindows/TimeWindowsController_ViewBinding$2", 2);
                    $jacocoData = $jacocoData2;
                }
                return $jacocoData2;
            }
        });
        $jacocoInit[14] = true;
    }

    @Override // com.dravavia.uca.base.BaseController_ViewBinding, butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        TimeWindowsController target = this.target;
        $jacocoInit[15] = true;
        // A null target means unbind already ran; fabAddView and fabFinishView are already null by
        // then.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[16] = true;
            throw illegalStateException;
        }
        this.target = null;
        // Clears the controller's fields first, then detaches the listeners, and releases the base
        // binding last.
        target.fabbuttonlayout = null;
        target.mainView = null;
        target.lstTimeWindows = null;
        target.pbLoading = null;
        target.noTWSensors = null;
        target.txtDescription = null;
        target.noSensorsConnectedText = null;
        target.noSetTW = null;
        target.fab_add = null;
        target.fab_finish = null;
        $jacocoInit[17] = true;
        // Removing the listener drops the anonymous handler that holds a reference to the
        // controller.
        this.fabAddView.setOnClickListener(null);
        this.fabAddView = null;
        $jacocoInit[18] = true;
        this.fabFinishView.setOnClickListener(null);
        this.fabFinishView = null;
        $jacocoInit[19] = true;
        super.unbind();
        $jacocoInit[20] = true;
    }

    /**
     * Lazily fetches and caches this class's 21-entry probe array; each anonymous click listener
     * keeps a separate array of its own.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = Offline.getProbes(1488854564144572895L, "com/dravavia/uca/timewindows/TimeWindowsController_ViewBinding", 21);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
