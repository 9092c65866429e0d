/*
 * Holds the views of the main screen layout, namely a drawer, navigation panel, logout button,
 * frame container and toolbar, in final public fields that the constructor sets once. A subclass
 * finds those views in the inflated layout and passes them up, so callers reach each view directly
 * without lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class ActivityMainBase extends BindingBase {

    public final DrawerLayout drawerLayout;

    public final Button logoutButton;

    public final NavigationView navView;

    public final FrameLayout outerControllerContainer;

    public final Toolbar toolbar;

    public ActivityMainBase(Object obj, View view, int i, DrawerLayout drawerLayout, Button button, NavigationView navigationView, FrameLayout frameLayout, Toolbar toolbar) {
        super(obj, view, i);
        this.drawerLayout = drawerLayout;
        this.logoutButton = button;
        this.navView = navigationView;
        this.outerControllerContainer = frameLayout;
        this.toolbar = toolbar;
    }
}
