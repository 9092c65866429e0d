/*
 * Hosts the call settings as tabs. onCreateView inflates the pager layout and builds the binding.
 * onViewCreated then builds two parallel lists, one of page controllers and one of tab titles, and
 * hands them to CallPagerAdapter. A TabLayoutMediator ties the tabs to the pager. The refresh menu
 * item asks the shared CallConfigViewModel to reload the unit settings.
 */
package app.alarm.sequence;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.settings.base.BaseController;
import app.settings.base.TabController;
import app.settings.base.HostActivity2;
import app.ui.binding.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;

import java.util.ArrayList;
import java.util.List;

public class CallPagerController extends TabController {

    public TabPagerBinding binding;
    public TabLayoutMediator tabMediator;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {
        View view = layoutInflater.inflate(R.layout.controller_pager, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId is set to each ID before its lookup, so the exception names the first view
        // that was not found. For example, with the tab layout present but no pager, it names
        // viewPager.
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
        // This point is reached only when a required view is missing, so a broken layout fails
        // here at once rather than later.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view) {

        super.onViewCreated(view);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BURGER);

        // pages and titles are filled in step, because the adapter pairs them by index.
        List<BaseController> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        pages.add(new CallConfigurationFragment());
        titles.add(MainApplication.resources.getString(R.string.contacts));

        // Contacts is always the first tab and Sequences the second. Only the product check adds a
        // third Events tab, so the count is three there and two elsewhere.
        if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
            pages.add(new CallSequenceFragment());
            titles.add(MainApplication.resources.getString(R.string.sequences));
            pages.add(new AlarmTypesSequenceFragment());
            titles.add(MainApplication.resources.getString(R.string.events));
        } else {
            pages.add(new CallSequenceFragment());
            titles.add(MainApplication.resources.getString(R.string.sequences));
        }

        // GRAVITY_FILL makes the two or three tabs share the full width.
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setVisibility(View.VISIBLE);

        // The adapter is attached to the pager before the mediator is built from it.
        CallPagerAdapter adapter = new CallPagerAdapter(this, pages, titles);
        binding.viewPager.setAdapter(adapter);
        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new PageTitleTabStrategy(adapter));
        tabMediator = mediator;

        // Attach the mediator to the tab layout and the pager
        mediator.attach();
    }

    /**
     * Needs the tabMediator stored by onViewCreated.
     */
    @Override
    public void onDestroyView() {
        // Detach the mediator from the tab layout and the pager
        tabMediator.detach();
    }

    @Override
    public void onStop() {

    }

    public void selectUnit() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Passing true to loadUnitSettings asks the shared view model to load again. Returning
        // true marks the menu event as handled, and any other item returns false.
        if (item.getItemId() == R.id.item_refresh) {
            store.getOrCreate(CallConfigViewModel.class).loadUnitSettings(true);
            return true;
        }
        return false;
    }
}
