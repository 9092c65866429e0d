/*
 * Hosts a Conductor router that opens on the device list for the district id saved in preferences,
 * beside a navigation drawer whose account entry pushes the account screen. A back press,
 * including a tap on the toolbar navigation icon, goes first to the drawer, then to the router,
 * and only then to the default activity handling. The HostActivity2 methods give hosted screens
 * the toolbar and drawer and let them switch the navigation icon.
 */
package com.dravavia.uca.device;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dravavia.uca.account.AccountController;
import app.ui.binding.ActivityMainBase;
import app.customerselect.DevicesFragment;
import app.settings.base.HostActivity;
import app.settings.base.HostActivity2;
import app.settings.base.HorizontalSlideChangeHandler;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import com.google.android.material.navigation.NavigationView;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public class DistrictDevicesActivity extends HostActivity implements HostActivity2, NavigationView.OnNavigationItemSelectedListener {

    public ActivityMainBase binding;
    /**
     * Router attached to the outer controller container; it owns the controller back stack that
     * back presses and drawer items act on.
     */
    public Router drawerHelper;

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press. Otherwise the router pops or lets a controller
        // consume it, and only when the router returns false does the activity handle it, which
        // normally finishes the activity.
        if(binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
        }
        else if(!drawerHelper.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ActivityMainBase) DataBindingUtil.setContentView(this, R.layout.activity_default);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        binding.navView.setNavigationItemSelectedListener(this);
        // Passing the saved bundle lets the router restore its back stack after the activity is
        // recreated.
        drawerHelper = Conductor.attachRouter(this, binding.outerControllerContainer, bundle);

        // This is skipped on restore, so recreation does not push a second device list on top of
        // the restored one.
        if(!drawerHelper.hasRootController()) {
            // -1 is passed when no district id has been stored.
            DevicesFragment controller = new DevicesFragment(MainApplication.preferences.getInt("CURRENT_DISTRICT_ID", -1));
            RouterTransaction request = RouterTransaction.with(controller);
            request.pushChangeHandler(new HorizontalSlideChangeHandler());
            request.popChangeHandler(new HorizontalSlideChangeHandler());
            drawerHelper.pushController(request);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.nav_account) {
            // Locking the drawer closed also shuts it and keeps it from being swiped open over the
            // account screen.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            AccountController nextController = new AccountController();
            RouterTransaction request = RouterTransaction.with(nextController);
            request.pushChangeHandler(new HorizontalSlideChangeHandler());
            request.popChangeHandler(new HorizontalSlideChangeHandler());
            drawerHelper.pushController(request);
            // Returning true marks the account item as handled; every other item returns false.
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animation applies to this exit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }

    @Override
    public void setNavigationIcon(NavigationAction mode) {
        // BACK shows the arrow and BURGER the hamburger; any other value, null included, removes
        // the icon.
        if(mode == HostActivity2.NavigationAction.BACK) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px);
        }
        else if(mode == HostActivity2.NavigationAction.BURGER) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        }
        else {
            binding.toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap on the toolbar navigation icon arrives as android.R.id.home, whether it shows the
        // arrow or the hamburger, and is handled as a back press.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
