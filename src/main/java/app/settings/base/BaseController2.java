package app.settings.base;

public abstract class BaseController2 extends BaseController {

    /**
     * Each new instance takes the current count, so the first gets 0 and the second gets 1.
     */
    public static int instanceCount = 0;

    public int instanceNumber = 0;

    public BaseController2() {
        super();

        instanceNumber = instanceCount;
        instanceCount++;
    }

    @Override
    public boolean handleBack() {
        // Back presses are always consumed
        return true;
    }

    public abstract void onRefreshRequested();

    public abstract void dismissDialogs();

}
