package com.dravavia.uca.utils;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData wrapper that delivers each setValue to observers at most once. The last value is not
 * replayed to a new subscription or after a configuration change.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    /**
     * Set by every setValue and cleared by the first delivery that claims it.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<T> observer) {

        if (hasActiveObservers()) {
        }

        // Observe the internal MutableLiveData
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // The atomic compare-and-set lets exactly one onChanged through per setValue. With
                // several observers, only the first one called receives the value.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        // The flag must be raised before super.setValue, because that call dispatches
        // synchronously to active observers.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Fires an event with no payload, so observers receive null.
     */
    public void call() {
        setValue(null);
    }
}
