package com.dravavia.uca.base;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The ViewModel provider should be used to acquire the same ViewModel instance for the same
 * class.
 */
public class ViewModelProvider {

    /**
     * Keyed by canonical class name, so there is at most one instance per ViewModel class.
     */
    private final HashMap<String, ViewModel> map;

    private static final ViewModelProvider instance = new ViewModelProvider();

    public ViewModelProvider() {
        this.map = new HashMap<>();
    }

    /**
     * Acquire the shared provider instance.
     *
     * @return The shared ViewModelProvider.
     */
    public static ViewModelProvider getInstance() {

        return instance;
    }

    /**
     * Create a ViewModel object - if a current model already exists, it will be used. If this is
     * the first time it has been requested, then a new model will be created.
     *
     * @param type A class that describes the ViewModel required. Cannot be null.
     * @param <T>  T extends ViewModel
     * @return A ViewModel that was created, or null if it could not be created.
     */
    public <T extends ViewModel> T get(Class<T> type) {
        ViewModel vm;

        final String modelName = type.getCanonicalName();
        vm = map.get(modelName);

        if (vm == null) {
            try {
                // Needs an accessible no-arg constructor. On failure the error is logged, null is
                // returned and nothing is stored, so the next call tries again.
                vm = type.newInstance();
                map.put(modelName, vm);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return type.cast(vm);
    }

    /**
     * Purge a single view model. The calls to onCleared will be made.
     *
     * @param type The ViewModel to remove/purge.
     */
    public void purge(Class type) {

        // Keys are collected and removed after the loop, because removing during keySet iteration
        // would throw ConcurrentModificationException.
        final ArrayList<String> removeKeys = new ArrayList<>();
        final String modelName = type.getCanonicalName();

        // Keys are unique, so at most one entry matches.
        for (final String key : map.keySet()) {
            if (!modelName.equals(key)) {
                continue;
            }

            final ViewModel vm = map.get(key);
            removeKeys.add(key);
            // onCleared runs first, then shutdown for lifecycle models. The entry is removed only
            // afterwards.
            vm.onCleared();

            if (vm instanceof LifeCycleViewModel) {
                ((LifeCycleViewModel) vm).shutdown();
            }
        }

        for (final String key : removeKeys) {
            map.remove(key);
        }
    }

    /**
     * Removes all ViewModels that are not retained from the provider.
     */
    public void clear() {
        final ArrayList<String> removeKeys = new ArrayList<>();

        for (final String key : map.keySet()) {

            final ViewModel vm = map.get(key);

            // Retained models survive the clear and keep their state.
            if (!vm.retainInstance()) {
                removeKeys.add(key);
                vm.onCleared();

                if (vm instanceof LifeCycleViewModel) {
                    ((LifeCycleViewModel) vm).shutdown();
                }
            }
        }

        for (final String key : removeKeys) {
            map.remove(key);
        }
    }
}
