package app.alarm.sequence;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.settings.base.BaseController;
import app.settings.base.BaseController2;
import app.settings.base.HostActivity2;
import app.ui.binding.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabbed pager: contacts and sequences, plus an events tab when
 * ProdInfo.isSelectedCarelineOrLifelineDigital() is true.
 */
public class CallPagerController extends BaseController2 {

    public TabPagerBinding binding;
    public c.c.a.c.b0.e_2 tabMediator;

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup container) {
        View view = layoutInflater.inflate(R.layout.controller_pager, null, false);
        // The layout root must be a ConstraintLayout. missingId always names the view being looked
        // up, for the exception below.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        int missingId = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        if (tabLayout != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) view.findViewById(R.id.viewPager);
            if (viewPager != null) {
                binding = new TabPagerBinding(rootLayout, rootLayout, tabLayout, viewPager);
                return rootLayout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view) {

        super.onViewCreated(view);
        getToolbarActions().setNavigationAction(HostActivity2.NavigationAction.BURGER);

        // Pages and titles are always added in pairs, so index i in both lists describes the same
        // tab.
        List<BaseController> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        pages.add(new CallConfigurationFragment());
        titles.add(MainApplication.resources.getString(R.string.contacts));

        // Both branches add sequences second. Only this branch adds a third, events tab.
        if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
            pages.add(new CallSequenceFragment());
            titles.add(MainApplication.resources.getString(R.string.sequences));
            pages.add(new AlarmTypesSequenceFragment());
            titles.add(MainApplication.resources.getString(R.string.events));
        } else {
            pages.add(new CallSequenceFragment());
            titles.add(MainApplication.resources.getString(R.string.sequences));
        }

        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setVisibility(View.VISIBLE);

        // The adapter is set on the pager before attaching, because attaching throws if the pager
        // has no adapter yet.
        CallPagerAdapter adapter = new CallPagerAdapter(this, pages, titles);
        binding.viewPager.setAdapter(adapter);
        c.c.a.c.b0.e_2 mediator = new c.c.a.c.b0.e_2(binding.tabLayout, binding.viewPager,
                new PresenterListener(adapter));
        tabMediator = mediator;

        // Attach the mediator to the tab layout and the pager
        if (mediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The data observer is registered on this adapter reference. onDestroyView unregisters it
        // from the same reference.
        mediator.d = binding.viewPager.getAdapter();
        if (mediator.d == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.e = true;
        c.c.a.c.b0.e_2.c_2 pageCallback = new c.c.a.c.b0.e_2.c_2(mediator.a);
        mediator.f = pageCallback;
        // The page callback, tab listener and data observer are kept in fields so onDestroyView
        // can remove exactly these instances.
        mediator.b.l.a.add(pageCallback);
        c.c.a.c.b0.e_2.d_2 tabSelectedListener = new c.c.a.c.b0.e_2.d_2(mediator.b, true);
        mediator.g = tabSelectedListener;
        TabLayout mediatorTabLayout = mediator.a;
        // Added only when absent, so the listener list never holds this listener twice.
        if (!mediatorTabLayout.Q.contains(tabSelectedListener)) {
            mediatorTabLayout.Q.add(tabSelectedListener);
        }
        c.c.a.c.b0.e_2.a_2 dataObserver = mediator.new a_2();
        mediator.h = dataObserver;
        mediator.d.a.registerObserver(dataObserver);
        mediator.a();
        mediator.a.m(mediator.b.getCurrentItem(), 0.0F, true, true);
    }

    /**
     * Undoes every registration made in onViewCreated. It relies on onViewCreated having run,
     * since tabMediator is null until then.
     */
    @Override
    public void onDestroyView() {
        // Detach the mediator from the tab layout and the pager
        c.c.a.c.b0.e_2 mediator = tabMediator;
        RecyclerView.e_2 pagerAdapter = mediator.d;
        if (pagerAdapter != null) {
            RecyclerView.g_2 dataObserver = mediator.h;
            pagerAdapter.a.unregisterObserver(dataObserver);
            mediator.h = null;
        }
        TabLayout mediatorTabLayout = mediator.a;
        TabLayout.d_2 tabSelectedListener = mediator.g;
        mediatorTabLayout.Q.remove(tabSelectedListener);
        ViewPager2 viewPager = mediator.b;
        c.c.a.c.b0.e_2.c_2 pageCallback = mediator.f;
        viewPager.l.a.remove(pageCallback);
        mediator.g = null;
        mediator.f = null;
        mediator.d = null;
        // Clearing the flag lets the check in onViewCreated pass for the next view.
        mediator.e = false;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void selectUnit() {

    }

    /**
     * The refresh item forces a reload of the shared CallConfigViewModel. Other items return false
     * so other handlers can take them.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_refresh) {
            viewModelProvider.a(CallConfigViewModel.class).loadUnitSettings(true);
            return true;
        }
        return false;
    }
}
