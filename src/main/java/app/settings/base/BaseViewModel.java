package app.settings.base;

/**
 * A ScreenState that is its own lifecycle owner. It is STARTED from construction until
 * markDestroyed moves it to DESTROYED.
 */
public abstract class BaseViewModel extends ScreenState implements b.q.g_2 {

    public b.q.h_2 lifecycleRegistry;

    public BaseViewModel() {
        lifecycleRegistry = new b.q.h_2(this);
        lifecycleRegistry.e("markState");
        lifecycleRegistry.e("setCurrentState");
        lifecycleRegistry.h(b.q.d_2.b_2.STARTED);
    }

    @Override
    public b.q.d_2 a() {
        return lifecycleRegistry;
    }

    /**
     * Called by BaseController.D when this entry is dropped from the registry.
     */
    public void markDestroyed() {
        lifecycleRegistry.e("markState");
        lifecycleRegistry.e("setCurrentState");
        lifecycleRegistry.h(b.q.d_2.b_2.DESTROYED);
    }
}
