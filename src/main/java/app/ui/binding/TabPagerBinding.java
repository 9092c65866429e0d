/*
 * Plain holder for a screen with a TabLayout and a ViewPager2, built from views passed in.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    /**
     * clMain is accepted but not kept; only root, tabLayout and viewPager become fields.
     */
    public TabPagerBinding(@androidx.annotation.NonNull ConstraintLayout root,  @androidx.annotation.NonNull ConstraintLayout clMain, @androidx.annotation.NonNull TabLayout tabLayout, @androidx.annotation.NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
