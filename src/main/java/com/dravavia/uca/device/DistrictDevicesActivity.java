package com.dravavia.uca.device;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import app.account.AccountController;
import app.ui.binding.ActivityMainBase;
import app.customerselect.DevicesFragment;
import app.common.core.host.HostActivity;
import app.settings.base.HostActivity2;
import app.settings.base.ResponseListener;

import c.b.a.k;
import c.b.a.n;

import com.google.android.material.navigation.NavigationView;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public class DistrictDevicesActivity extends HostActivity implements HostActivity2, NavigationView.OnNavigationItemSelectedListener {

    public ActivityMainBase binding;
    public k drawerHelper;

    @Override
    public void onBackPressed() {
        if(binding.drawerLayout.m(GravityCompat.START)) {
            binding.drawerLayout.d(false);
        }
        else if(!drawerHelper.j()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ActivityMainBase) DataBindingUtil.setContentView(this, R.layout.activity_default);
        binding.toolbar.setTitle("");
        setToolbar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        binding.navView.setNavigationItemSelectedListener(this);
        drawerHelper = c.b.a.d_2.a(this, binding.outerControllerContainer, bundle);

        DevicesFragment controller = new DevicesFragment(MainApplication.preferences.getInt("CURRENT_DISTRICT_ID", -1));
        n request = n.f(controller);
        request.b(new ResponseListener());
        request.d(new ResponseListener());
        drawerHelper.C(request);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.nav_account) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            AccountController nextController = new AccountController();
            n request = n.f(nextController);
            request.b(new ResponseListener());
            request.d(new ResponseListener());
            drawerHelper.C(request);
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void onNavigationChanged() {
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }

    @Override
    public void setNavigationMode(NavigationAction mode) {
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
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
