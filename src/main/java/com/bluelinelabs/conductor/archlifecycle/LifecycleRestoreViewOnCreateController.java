/*
 * Makes a Conductor controller that restores its view on create also act as a LifecycleOwner, by
 * handing out the lifecycle of a ControllerLifecycleOwner built around this controller.
 */
package com.bluelinelabs.conductor.archlifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Bundle;

import com.bluelinelabs.conductor.RestoreViewOnCreateController;

public abstract class LifecycleRestoreViewOnCreateController extends RestoreViewOnCreateController implements LifecycleOwner {

    /**
     * Built once for each controller and final, so getLifecycle always reports the same owner's
     * lifecycle.
     */
    private final ControllerLifecycleOwner mLifecycleOwner = new ControllerLifecycleOwner(this);

    public LifecycleRestoreViewOnCreateController(Bundle args) {
        super(args);
    }

    public LifecycleRestoreViewOnCreateController() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleOwner.getLifecycle();
    }
}
