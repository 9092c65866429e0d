/*
 * Abstract base for a binding over a navigation-drawer screen; it keeps the drawer, navigation
 * view, toolbar and logout button, and hands the component, root view and dataBindingId to
 * BindingBase.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.dravavia.uca.customui.TabBar;

public abstract class MainDrawerBaseBinding extends BindingBase {

    public MainDrawerBaseBinding(@NonNull Object component, @NonNull View view, int dataBindingId,
            @NonNull DrawerLayout drawerLayout,
            @NonNull Button navLogoutBtn,
            @NonNull NavigationView navView,
            @NonNull FrameLayout outerControllerContainer,
            @NonNull TabBar tabBar,
            @NonNull Toolbar toolbar) {
        // navLogoutBtn is stored as logoutButton and navView as navigationView;
        // outerControllerContainer and tabBar are not kept, so a subclass that needs them must
        // hold its own references.
        super(component, view, dataBindingId);
        this.drawerLayout = drawerLayout;
        this.logoutButton = navLogoutBtn;
        this.navigationView = navView;
        this.toolbar = toolbar;
    }
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Button logoutButton;

}
