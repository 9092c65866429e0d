/*
 * Supplies the tab pages to a ViewPager2 through Conductor routers. Each position gets its own
 * router, whose root is the matching controller.
 */
package app.alarm.sequence;

import app.settings.base.BaseController;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.viewpager2.RouterStateAdapter;

import java.util.List;

public class CallPagerAdapter extends RouterStateAdapter {

    public final List<BaseController> pages;
    public final List<String> titles;

    public CallPagerAdapter(Controller host, List<BaseController> pages, List<String> titles) {
        super(host);
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        // The page count comes from the titles, so pages and titles must be the same length and
        // aligned by index, or get(position) in configureRouter would fail.
        return titles.size();
    }

    @Override
    public void configureRouter(Router router, int position) {
        // Each page controller becomes the root of the router for its position.
        router.setRoot(RouterTransaction.with(pages.get(position)));
    }
}
