/*
 * Abstract data-binding base that extends BindingBase and exposes a DrawerLayout, navigation view,
 * toolbar, TabBar, logout button and outer FrameLayout as final fields. Concrete subclasses such
 * as MainWithTabBarBindingImpl locate these views and pass them up through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.dravavia.uca.customui.TabBar;

public abstract class MainActivityBinding extends BindingBase {
    public final DrawerLayout drawerLayout;
    public final Button logoutButton;
    public final NavigationView navView;
    public final FrameLayout outerContainer;
    public final TabBar tabBar;
    public final Toolbar toolbar;

    /**
     * bindingComponent, root and localFieldCount go to BindingBase first, then the six views are
     * stored. None are null-checked, so a null argument leaves its field null.
     */
    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout drawerLayout,
            Button logoutButton, NavigationView navView, FrameLayout outerContainer, TabBar tabBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.logoutButton = logoutButton;
        this.navView = navView;
        this.outerContainer = outerContainer;
        this.tabBar = tabBar;
        this.toolbar = toolbar;
    }
}
