/*
 * Connects the controller's list and progress fields to views in the bound layout and clears them
 * again. The constructor runs the base binding first, then looks up each view by id and expected
 * type. unbind nulls the fields before the base unbind and works only once per binding.
 */
package com.dravavia.uca.selectdevice;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

public class SelectDeviceController_ViewBinding extends BaseController_ViewBinding {
    private SelectDeviceController target;

    @UiThread
    public SelectDeviceController_ViewBinding(SelectDeviceController target, View source) {
        super(target, source);

        this.target = target;

        target.lstDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'lstDevices'", RecyclerView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
    }

    @Override
    public void unbind() {
        SelectDeviceController target = this.target;
        // target is cleared by the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, both fields stay null until a new binding assigns them.
        target.lstDevices = null;
        target.pbLoading = null;

        super.unbind();
    }
}
