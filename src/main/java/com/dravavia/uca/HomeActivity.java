/*
 * Runs the signed-in home screen: a toolbar, a navigation drawer whose header shows the stored
 * username, and a tab bar of four controllers that share one Conductor router and start on the
 * device tab. Drawer items launch other activities (two of them for a result, which goes back to
 * the router), open web pages or ask for confirmation, and lock the drawer closed while doing so;
 * onResume unlocks it and clears the item checks. The backArrowShown flag, which setNavigationIcon
 * keeps in step with the toolbar icon, decides whether the toolbar home button goes back or
 * toggles the drawer.
 */
package com.dravavia.uca;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import app.home.AppPreferences;
import app.home.DismissDialogListener;
import app.home.HideKeyboardRunnable;
import app.home.LogoutClickListener;
import app.home.ResetToMainListener;
import app.home.SessionUtil;
import app.settings.base.HostActivity;
import app.settings.base.HostActivity2;
import app.sensor.SensorsFragment;
import app.services.ServicesController;
import app.alarm.sequence.CallPagerController;
import app.customerselect.DeviceController;
import app.ui.binding.MainActivityBinding;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.dravavia.uca.account.AccountActivity;
import com.dravavia.uca.account.AccountController;
import com.dravavia.uca.cleanup.CleanUpActivity;
import com.dravavia.uca.device.DistrictDevicesActivity;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.troubleshooting.smarthub.TroubleshootingConfigurationActivity;

public class HomeActivity extends HostActivity
        implements HostActivity2, NavigationView.OnNavigationItemSelectedListener
{
    /**
     * First header view of the navigation drawer, kept so the username label inside it can be
     * reached.
     */
    public View navHeaderView;
    /**
     * Router attached to the outer container; the tab bar swaps controllers in it, and back
     * presses and activity results are passed to it.
     */
    public Router tabRouter;
    public MainActivityBinding binding;
    /**
     * True only while setNavigationIcon has put the back arrow on the toolbar;
     * onOptionsItemSelected reads it to choose between going back and toggling the drawer.
     */
    public boolean backArrowShown;

    public final static int NO_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and returns its binding; every view access in this class goes
        // through binding, so it must be assigned before anything else here runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // Matches the hamburger icon just set, so the toolbar home button first opens the drawer
        // rather than going back.
        this.backArrowShown = false;

        binding.navView.setNavigationItemSelectedListener(this);
        navHeaderView = binding.navView.getHeaderView(0);
        TextView nav_header_Username = navHeaderView.findViewById(R.id.txt_username_navbar);
        AppPreferences appPreferences = MainApplication.preferences;
        // A missing USERNAME entry falls back to an empty string, so the header label is then
        // blank rather than null.
        String username = appPreferences.getString("USERNAME", "");
        nav_header_Username.setText(username);
        // Add listener for the navigation menu
        final NavigationView.OnNavigationItemSelectedListener listener = this;
        binding.navView.setNavigationItemSelectedListener(listener);

        // Passing savedInstanceState lets the router restore its back stack after the activity is
        // recreated; the router must exist before the tab bar is given it.
        tabRouter = Conductor.attachRouter(this, binding.outerContainer, savedInstanceState);
        binding.tabBar.setRouter(tabRouter);
        // Each tab is registered under a string key; selectTab and onNewIntent later refer to the
        // home tab by the same key, so the keys must stay in step.
        binding.tabBar.addTab(
                "TAB_BUTTON_PHONE", R.drawable.ic_baseline_phone, CallPagerController.class );
        binding.tabBar.addTab(
                "TAB_BUTTON_SENSORS", R.drawable.ic_baseline_sensors, SensorsFragment.class );
        binding.tabBar.addTab(
                "TAB_BUTTON_HOME", R.drawable.ic_baseline_home, DeviceController.class );
        binding.tabBar.addTab(
                "TAB_BUTTON_SERVICES", R.drawable.ic_baseline_services, ServicesController.class );
        // Opens on the device tab registered under TAB_BUTTON_HOME.
        binding.tabBar.selectTab("TAB_BUTTON_HOME", true, false);

        binding.logoutButton.setOnClickListener(new LogoutClickListener(this));

        SessionUtil.checkRegion();
    }

    /**
     * Only an intent carrying FLAG_ACTIVITY_REORDER_TO_FRONT changes tabs: for example, if the
     * sensors tab is showing, the home tab is selected; if a DeviceController is already current,
     * nothing is reselected. Other intents leave the tabs as they are.
     */
    @Override
    public void onNewIntent(Intent intent) {
        // Go to the home tab when the activity is brought back to the front
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            // Are we already in the home fragment?
            if (!(binding.tabBar.getCurrentTab() instanceof DeviceController)) {
                binding.tabBar.selectTab("TAB_BUTTON_HOME", true, false);
            }
        }

        super.onNewIntent(intent);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The home group shows only when a positive unit id is stored; a missing entry defaults to
        // 0 and hides it, so 0 or missing hides and 17 shows.
        boolean showMenuItems =
                MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0) > 0;
        menu.setGroupVisible(R.id.grp_home, showMenuItems);

        // For these product selections the troubleshooting and clean-up groups are hidden whatever
        // the stored unit; otherwise their visibility is left as the menu resource defines it.
        if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
            // Hide the troubleshooting and clean-up menu groups
            menu.setGroupVisible(R.id.troubleshootid, false);
            menu.setGroupVisible(R.id.clean_up_id, false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    /**
     * With no focused view nothing happens. On Android O and later the hide is posted to the
     * focused view so it runs after the current message; on older versions it runs at once.
     */
    @Override
    public void hideKeyboard() {
        final View focus = getCurrentFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focus != null) {
                focus.post(new HideKeyboardRunnable(this));
            }
        } else if (focus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            // Both calls use the window token of the view that currently has focus.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }

    /**
     * Back is handled in order: an open drawer is closed first; otherwise the router pops its own
     * back stack; only when the router has nothing to pop does the dispatcher get the press.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
        } else if (!tabRouter.handleBack()) {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * BACK sets the arrow and the flag; BURGER restores the hamburger and any other action removes
     * the icon, and both of those clear the flag, so only BACK makes the home button act as back.
     */
    @Override
    public void setNavigationIcon(NavigationAction action) {
        if (action == NavigationAction.BACK) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px);
            this.backArrowShown = true;
        } else {
            if (action == NavigationAction.BURGER) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            } else {
                binding.toolbar.setNavigationIcon(null);
            }

            this.backArrowShown = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of activities started for a result are forwarded to the router so that the
        // controllers can receive them.
        tabRouter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Refresh is delegated to the controller of the current tab, and the activity always
        // reports the item as handled.
        if (item.getItemId() == R.id.item_refresh) {
            // The refresh button will trigger the onOptionsItemSelected for the current tab.
            binding.tabBar.getCurrentTab().onOptionsItemSelected(item);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // When the back arrow is showing, the home button acts as back; otherwise it closes an
            // open drawer or opens a closed one.
            if (this.backArrowShown) {
                onBackPressed();
            } else if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Account and district devices set intent and requestID and fall through to the shared
     * start-for-result at the end; the other known items start their screens and return early.
     * Device selection only shows a dialog and returns false, as do unknown ids, so the item is
     * not shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent = null;
        int requestID;

        if (menuItem.getItemId() == R.id.nav_account) {
            requestID = AccountController.C_REQUEST_CODE;
            // Locks the drawer closed while the next screen is launched; onResume unlocks it when
            // this activity is shown again.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            intent = new Intent(this, AccountActivity.class);
        } else if (menuItem.getItemId() == R.id.nav_select_devices) {
            MaterialAlertDialogBuilder builder =
                    new MaterialAlertDialogBuilder(this, 0);
            String selectDevicePopupTitle =
                    getResources().getString(R.string.select_device_popup_title);
            builder.setTitle(selectDevicePopupTitle);

            String selectDevicePopupDescription =
                    getResources().getString(R.string.select_device_popup_description);
            builder.setMessage(selectDevicePopupDescription);

            // Confirming runs ResetToMainListener with this activity; cancelling dismisses the
            // dialog.
            builder.setPositiveButton(R.string.ambient_dialog_confirm_option, new ResetToMainListener(this));
            builder.setNegativeButton(R.string.cancel_string, DismissDialogListener.INSTANCE);

            builder.show();

            return false;
        } else if (menuItem.getItemId() == R.id.nav_list_district_devices) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            requestID = 55235;
            intent = new Intent(this, DistrictDevicesActivity.class);

        } else if (menuItem.getItemId() == R.id.nav_troubleshoot) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            // All entries in this preferences file are cleared, synchronously through commit,
            // before the troubleshooting activity starts, so it begins with none of the values
            // saved there.
            SharedPreferences preferences = getApplicationContext()
                    .getSharedPreferences("MyPrefsFile", 0); // 0 - for private mode
            // Clear the shared preferences
            preferences.edit().clear().commit();
            intent = new Intent(this, TroubleshootingConfigurationActivity.class);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            return true;
        } else if (menuItem.getItemId() == R.id.nav_clean_up) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            intent = new Intent(this, CleanUpActivity.class);

            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            return true;
        } else if (menuItem.getItemId() == R.id.nav_privacy_policy) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            // The document opens in whichever app handles ACTION_VIEW for the link.
            browserIntent.setData(Uri.parse("https://www.vendor-se.example/siteassets/policies/privacy-notice.pdf"));

            startActivity(browserIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            return true;
        } else if (menuItem.getItemId() == R.id.nav_documentation) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            String url;
            // The documentation page is chosen by the selected product: the checks run in this
            // order, the first match wins, and anything else gets the product catalogue page.
            if (ProdInfo.isSelectedLifelineDigital()) {
                url = "https://www.vendor.example/lifeline-digital-documentation";
            } else if (ProdInfo.isSelectedDeviceCarelineProduct()) {
                url = "https://www.vendor-se.example/portal/smarthub-4g/";
            } else {
                url = "https://www.vendor-uk.example/our-products/product-catalogue/";
            }

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));

            startActivity(browserIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            return true;
        } else {
            return false;
        }
        // Reached only from the account and district-devices branches, both of which set intent
        // and requestID; the result comes back through onActivityResult to the router.
        startActivityForResult(intent, requestID);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the lock applied when a drawer item opened another screen, and unchecks every
        // item so none stays highlighted on return.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        Menu menu = binding.navView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setChecked(false);
        }
    }
}
