package app.alarm.sequence;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Holds the CallPagerAdapter it was created with and names each tab after its page title.
 */
public final class PageTitleTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final CallPagerAdapter presenter;

    public PageTitleTabStrategy(CallPagerAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(presenter.titles.get(position));
    }
}
