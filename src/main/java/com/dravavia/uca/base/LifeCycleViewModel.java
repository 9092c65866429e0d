/*
 * View model that is its own LifecycleOwner, so lifecycle-aware observers can attach to it. It
 * starts in STARTED and moves to DESTROYED on shutdown, which ViewModelProvider calls when purging
 * or clearing it.
 */
package com.dravavia.uca.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class LifeCycleViewModel extends ViewModel implements LifecycleOwner {

    private LifecycleRegistry lifecycleRegistry;

    public LifeCycleViewModel() {
        super();
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.markState(Lifecycle.State.STARTED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void shutdown() {
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED);
    }
}
