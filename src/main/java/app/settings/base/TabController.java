package app.settings.base;

import android.view.View;

public abstract class TabController extends BaseController {

    /**
     * Each new instance takes the current count, so the first gets 0 and the second gets 1.
     */
    public static int instanceCount = 0;

    public int instanceNumber = 0;

    /**
     * Set by TabBar.addTab from its running count; compared to pick the slide direction.
     */
    public int order;

    public TabController() {
        super();

        instanceNumber = instanceCount;
        instanceCount++;
    }

    @Override
    public boolean handleBack() {
        // Back presses are always consumed
        return true;
    }

    public void onRefreshRequested() {
    }

    public void dismissDialogs() {
    }

    /**
     * Called by TabBar when this controller's tab becomes the top of the router.
     */
    public void onTabSelected() {
    }

    /**
     * Called by TabBar on the controller whose tab is left.
     */
    public void onTabDeselected() {
    }

    /**
     * The tab's view is shown: subclasses start observing here.
     */
    public void onResume() {
    }

    /**
     * The tab's view is hidden: subclasses stop observing here.
     */
    public void onPause() {
    }

    public void onStop() {
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        onResume();
    }

    @Override
    public void onDetach(View view) {
        super.onDetach(view);
        onPause();
        onStop();
    }

}
