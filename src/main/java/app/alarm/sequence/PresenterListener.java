package app.alarm.sequence;

/**
 * Holds the CallPagerAdapter it was created with and declares no methods of its own.
 */
public final class PresenterListener implements c.c.a.c.b0.e_2.b_2 {
    public final CallPagerAdapter presenter;

    public PresenterListener(CallPagerAdapter presenter) {
        this.presenter = presenter;
    }
}
