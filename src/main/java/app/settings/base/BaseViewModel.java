/*
 * Registry entry that is its own LifecycleOwner, so LiveData observers bound to it stay active
 * until markDestroyed moves it to DESTROYED and LiveData removes them.
 */
package app.settings.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BaseViewModel extends ScreenState implements LifecycleOwner {

    public LifecycleRegistry lifecycleRegistry;

    public BaseViewModel() {
        lifecycleRegistry = new LifecycleRegistry(this);
        // STARTED counts as active for LiveData, so observers receive values straight away.
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Called by BaseController.onDestroy when this entry is dropped from the registry.
     */
    public void markDestroyed() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
