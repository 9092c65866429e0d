/*
 * Hosts the flow before the home screen in one Conductor router: onStart puts the login controller
 * at the root when signed out, or the device list when signed in and the router has no root yet.
 * The navigation drawer shows the stored username and offers account and district-devices screens,
 * both started for a result, plus the privacy page; the action button asks to confirm logout, then
 * logs out and restarts this activity. backArrowShown, set by setNavigationIcon, makes options
 * items act as back, and back presses go to the drawer, then the router, then the dispatcher.
 */
package com.dravavia.uca;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import app.home.SessionUtil;
import app.settings.base.BaseController;
import app.settings.base.HostActivity;
import app.settings.base.HostActivity2;
import ui.login.LoginController;
import app.ui.binding.MainDrawerBinding;
import app.customerselect.DevicesFragment;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.dravavia.uca.account.AccountActivity;
import com.dravavia.uca.account.AccountController;
import com.dravavia.uca.device.DistrictDevicesActivity;

public class MainActivity extends HostActivity
        implements HostActivity2, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Binding of the drawer layout; all view access in this class goes through it.
     */
    public MainDrawerBinding binding;
    /**
     * Router attached to the content frame; onStart sets its root, and back presses are passed to
     * it.
     */
    public Router tabRouter;
    /**
     * True while the toolbar shows the back arrow or the close cross; onOptionsItemSelected then
     * treats a selection as back.
     */
    public boolean backArrowShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        this.backArrowShown = false;

        View navHeaderView = binding.navigationView.getHeaderView(0);
        TextView nav_header_Username = navHeaderView.findViewById(R.id.txt_username_navbar);
        AppPreferences appPreferences = MainApplication.preferences;
        String username = appPreferences.getString("USERNAME", "");
        nav_header_Username.setText(username);
        // Add listener for the navigation menu
        final NavigationView.OnNavigationItemSelectedListener listener = this;
        binding.navigationView.setNavigationItemSelectedListener(listener);

        // Passing savedInstanceState restores the router's back stack after recreation, which
        // onStart keeps while the user is signed in.
        tabRouter = Conductor.attachRouter(this, binding.contentFrame, savedInstanceState);

        binding.actionButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MaterialAlertDialogBuilder builder =
                                new MaterialAlertDialogBuilder(MainActivity.this, 0);
                        builder.setMessage(R.string.dialog_logout_message);

                        builder.setPositiveButton(R.string.dialog_logout_confirm,
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog_interface, int id) {
                                    // After logout a fresh MainActivity is started and this one
                                    // finished, so the new instance's onStart sees no session and
                                    // puts the login controller at the root.
                                    SessionUtil.logout(false);

                                    Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);

                                    startActivity(notificationIntent);
                                    MainActivity.this.finish();
                                }
                            });

                        builder.setNegativeButton(R.string.cancel_string,
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog_interface, int id) {
                                    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                                }
                            });

                        builder.create();

                        builder.show();
                    }
                });
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    /**
     * With no focused view nothing happens. On Android O and later the hide is posted to the
     * focused view captured at the start, so it runs after the current message; on older versions
     * it runs at once.
     */
    @Override
    public void hideKeyboard() {
        final View focus = getCurrentFocus();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focus != null) {
                focus.post(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputMethodManager = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                        inputMethodManager.hideSoftInputFromInputMethod(focus.getWindowToken(), 0);
                    }
                });
            }
        } else if (focus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }

    /**
     * An open drawer is closed first; otherwise the router pops its back stack, and only when it
     * has nothing to pop does the dispatcher get the press.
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
     * BACK and CROSS both set the flag, so the close icon also acts as back; BURGER uses a second
     * hamburger drawable and any other action removes the icon, and both clear the flag.
     */
    @Override
    public void setNavigationIcon(NavigationAction action) {
        if (action == NavigationAction.BACK) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px);
            this.backArrowShown = true;
        } else if (action == NavigationAction.CROSS) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_close);
            this.backArrowShown = true;
        } else {
            if (action == NavigationAction.BURGER) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_hamburger_2);
            } else {
                binding.toolbar.setNavigationIcon(null);
            }

            this.backArrowShown = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Nothing is inflated here, so the options menu is whatever the superclass supplies.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The flag is checked before the item id, so while it is set every selected item triggers
        // back and the return value then comes from super; without it only the home button toggles
        // the drawer.
        if (this.backArrowShown) {
            this.onBackPressed();
        } else if (item.getItemId() == android.R.id.home) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only account, district devices and the privacy page are handled; every other id returns
     * false, so the item is not shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent = null;
        int requestID;

        if (menuItem.getItemId() == R.id.nav_account) {
            requestID = AccountController.C_REQUEST_CODE;
            // Locks the drawer closed while the next screen is launched.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            intent = new Intent(this, AccountActivity.class);
        } else if (menuItem.getItemId() == R.id.nav_list_district_devices) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            requestID = 55235;
            intent = new Intent(this, DistrictDevicesActivity.class);

        } else if (menuItem.getItemId() == R.id.nav_privacy_policy) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            // The privacy document opens in whichever app handles ACTION_VIEW for the link.
            browserIntent.setData(Uri.parse("https://www.vendor-se.example/siteassets/policies/privacy-notice.pdf"));

            startActivity(browserIntent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            return true;
        } else {
            return false;
        }

        // Reached only from the account and district-devices branches, which set both intent and
        // requestID.
        startActivityForResult(intent, requestID);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        BaseController startingController;
        // The back stack the router restored, or kept while another activity showed, stays while
        // logged in; without one, or once logged out, the login or device-list root replaces it.
        if (!SessionUtil.isLoggedIn()) {
            // A new controller is built on every start, even when the existing root is kept and it
            // goes unused.
            startingController = new LoginController();
        } else {
            startingController = new DevicesFragment();
        }
        // Signed in with a restored stack: kept. Signed in with no root: DevicesFragment becomes
        // the root. Signed out: LoginController replaces whatever stack there was.
        if (!tabRouter.hasRootController() || !SessionUtil.isLoggedIn()) {
            tabRouter.setRoot(RouterTransaction.with(startingController));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Unchecks every drawer item so none stays highlighted after returning from another
        // screen.
        Menu menu = binding.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setChecked(false);
        }
    }
}
