package app.alarm.sequence;

import app.settings.base.BaseController;

import c.b.a.e_2;
import c.b.a.r.a_2;

import java.util.List;

public class CallPagerAdapter extends a_2 {

    public final List<BaseController> pages;
    public final List<String> titles;

    public CallPagerAdapter(e_2 host, List<BaseController> pages, List<String> titles) {
        super(host);
        this.pages = pages;
        this.titles = titles;
    }

    /**
     * The count comes from titles, not pages, so both lists must always have the same length.
     */
    @Override
    public int c() {
        return titles.size();
    }
}
