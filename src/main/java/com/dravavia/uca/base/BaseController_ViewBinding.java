/*
 * Sets BaseController's controllerContainer from the inflated view on construction and nulls it on
 * unbind, acting as the Unbinder that BaseController keeps.
 */
package com.dravavia.uca.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class BaseController_ViewBinding implements Unbinder {

    private BaseController target;

    public BaseController_ViewBinding(BaseController target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing, which BaseController.onCreateView
        // catches.
        target.controllerContainer = Utils.findRequiredView(source, R.id.controller_container, "field 'controllerContainer'");
    }

    @Override
    public void unbind() {
        BaseController target = this.target;
        // A second unbind throws because the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.controllerContainer = null;
    }
}
