/*
 * Drawer host activity: it inflates the shared layout with data binding, attaches a Conductor
 * router to the outer container and sets the subclass's home controller as root. Controllers then
 * drive the toolbar icon through HostActivity2, and that choice sets hasBackNavigation, which
 * decides whether the toolbar's navigation item goes back or toggles the drawer. Back presses
 * close an open drawer first, then go to the router, then to the activity's dispatcher. The
 * account drawer item pushes AccountController with a horizontal slide and locks the drawer
 * closed.
 */
package app.settings.base;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.material.navigation.NavigationView;
import com.dravavia.uca.R;

import com.dravavia.uca.account.AccountController;
import app.ui.binding.ActivityMainBase;

public abstract class BaseDrawerActivity extends HostActivity implements HostActivity2, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Router for the outer controller container; every screen push in this activity goes through
     * it.
     */
    public Router navigator;
    /**
     * True only for BACK or CROSS icons. While true, the home item acts as back.
     */
    public boolean hasBackNavigation;
    public ActivityMainBase binding;

    /**
     * Called on every onCreate, but its result is used only when the router has no root yet.
     */
    public abstract BaseController createHomeFragment();

    @Override
    public void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and above the hiding is posted to the focused view's queue and runs
                // later through HideKeyboardRunnable; below that it runs at once.
                currentFocus.post(new HideKeyboardRunnable(this));
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromInputMethod(currentFocus.getWindowToken(), 0);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ActivityMainBase) DataBindingUtil.setContentView(this, R.layout.activity_default);
        // The title starts empty and the hamburger icon is set with hasBackNavigation false, the
        // same state setNavigationIcon(BURGER) leaves.
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        hasBackNavigation = false;
        binding.navView.setNavigationItemSelectedListener(this);
        binding.logoutButton.setOnClickListener(new LogoutClickListener(this));
        // attachRouter receives the saved bundle, so after recreation the router restores its
        // stack and the hasRootController check skips setRoot.
        navigator = Conductor.attachRouter(this, binding.outerControllerContainer, bundle);
        BaseController home = createHomeFragment();
        if (!navigator.hasRootController()) {
            navigator.setRoot(RouterTransaction.with(home));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // With a back-style icon the item triggers onBackPressed and then still falls through to
        // super; otherwise it toggles the drawer and consumes the event.
        if (hasBackNavigation && menuItem.getItemId() == 16908332) {
            onBackPressed();
        } else if (menuItem.getItemId() == 16908332) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.nav_account) {
            // The drawer is locked closed before the account screen is pushed, so it cannot be
            // swiped open over that screen.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            AccountController accountController = new AccountController();
            Router router = navigator;
            RouterTransaction transaction = RouterTransaction.with(accountController);
            transaction.pushChangeHandler(new HorizontalSlideChangeHandler());
            transaction.popChangeHandler(new HorizontalSlideChangeHandler());
            router.pushController(transaction);
            return true;
        }
        // Any other drawer item returns false and is left unhandled.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Order matters: an open drawer absorbs the press before the router sees it, and the
        // dispatcher runs only when the router had nothing to pop.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
        } else if (!navigator.handleBack()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void setNavigationIcon(HostActivity2.NavigationAction navigationAction) {
        // BACK and CROSS keep z true; BURGER, NONE or null clear it, and NONE or null also remove
        // the icon.
        HostActivity2.NavigationAction navigationAction2 = HostActivity2.NavigationAction.BACK;
        boolean z = true;
        if (navigationAction == navigationAction2) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px);
        } else if (navigationAction == HostActivity2.NavigationAction.CROSS) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_close);
        } else {
            z = false;
            if (navigationAction == HostActivity2.NavigationAction.BURGER) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            } else {
                binding.toolbar.setNavigationIcon(null);
            }
        }
        this.hasBackNavigation = z;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is applied right after finish, so the closing uses the slide animations.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
}
