/*
 * Hosts the add-transmitter screen inside a Conductor router, with a toolbar, navigation drawer
 * and logout button around it. onCreate binds the views, wires the logout dialog and the drawer
 * menu, and attaches the router. It sets the transmitter controller as root when no state was
 * restored. Controllers reach the shared toolbar, drawer and keyboard through the MainUIProvider
 * methods. setNavToBack switches the toolbar's left icon between drawer toggle and back navigation
 * through the navBack flag, which onOptionsItemSelected reads.
 */
package com.dravavia.uca.careline.transmitters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.Environment;
import com.dravavia.uca.MainActivity;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.account.AccountController;
import com.dravavia.uca.base.BaseActivity;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.base.SliderChangeHandler;

public class AddTansmitterActivity extends BaseActivity implements MainUIProvider, NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_logout_btn)
    Button logoutBtn;

    /**
     * True while the toolbar shows the back arrow; it decides whether toolbar item selections act
     * as back or as a drawer toggle.
     */
    private boolean navBack;
    private Router router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the outer controller container and all four bound ids, or the
        // binding below fails.
        setContentView(R.layout.activity_amb_temp);
        ViewGroup controllerContainer = (ViewGroup) findViewById(R.id.outer_controller_container);
        ButterKnife.bind(this);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // The screen starts in drawer mode, matching the hamburger icon set above.
        navBack = false;

        navView.setNavigationItemSelectedListener(this);

        logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging out is confirmed through a dialog first, and only its positive button
                // changes any state.
                AlertDialog.Builder builder = new AlertDialog.Builder(AddTansmitterActivity.this);

                builder.setMessage(R.string.dialog_logout_message)
                        .setPositiveButton(R.string.ambient_dialog_confirm_option, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The logged-in flag and the stored credentials are reset before
                                // MainActivity starts in a cleared task, so no logged-in screen remains behind it.
                                MainApplication.preferences.put("LOGGED_IN", false);
                                MainApplication.preferences.put("USERNAME", "");
                                MainApplication.preferences.put("PASSWORD", "");
                                Environment.setLoggedIn(false);
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(R.string.cancel_string, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // On cancel the drawer is locked closed, so a swipe gesture can no
                                // longer open it until the lock mode changes.
                                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            }
                        });

                builder.create();
                builder.show();
            }
        });

        // The router is attached with the saved state, and the transmitter controller is then set
        // as root when no root was restored.
        router = Conductor.attachRouter(this, controllerContainer, savedInstanceState);
        if (!router.hasRootController()) {
            AddTransmitterController addTransmitterController = new AddTransmitterController();
            router.setRoot(RouterTransaction.with(addTransmitterController));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is applied right after finish so the closing activity slides out to the
        // left.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    public Router getRouter() {
        return router;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public DrawerLayout getDrawLayout() {
        return drawerLayout;
    }

    @Override
    public NavigationView getNavigationView() {
        return navView;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, then lets the router pop a controller; the activity
        // handles it only when neither applies.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else if (router.handleBack()) {
            // the router has handled the back press
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In back mode any toolbar item, not only home, triggers a back press, and the item is
        // then still passed to the superclass.
        if (navBack) {
            onBackPressed();
        } else {
            // android.R.id.home is the toolbar's navigation icon; in drawer mode it toggles the
            // start drawer and consumes the event.
            if (item.getItemId() == android.R.id.home) {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Only the account item is handled: the drawer is locked closed and the account screen is
        // pushed with slide animations both ways. Other items return false, so they are not shown
        // as selected.
        if (item.getItemId() == R.id.nav_account) {

            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            AccountController accountController = new AccountController();
            router.pushController(RouterTransaction.with(accountController)
                    .popChangeHandler(new SliderChangeHandler())
                    .pushChangeHandler(new SliderChangeHandler()));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void hideKeyboard() {

        final View v = getCurrentFocus();

        // On API 26 and above the hide request is posted to the focused view's queue, so it runs
        // after pending work on that view instead of at once.
        if (Build.VERSION.SDK_INT >= 26 && v != null) {
            v.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    imm.hideSoftInputFromInputMethod(v.getWindowToken(), 0);
                }
            });
        } else {
            if (v == null) {
                // nothing has focus, so there is no keyboard to hide
            } else {
                // Both calls need the focused window's token; with nothing focused there is no
                // token to pass, hence the null check above.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                imm.hideSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Public method that can specify which type of hamburger or back arrow to present
     */
    @Override
    public void setNavToBack(LeftHandNav type) {
        // Any value other than BACK and BURGER, null included, removes the navigation icon and
        // leaves the toolbar out of back mode.
        if (type == LeftHandNav.BACK) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px);
            navBack = true;
        } else if (type == LeftHandNav.BURGER) {
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            navBack = false;
        } else {
            toolbar.setNavigationIcon(null);
            navBack = false;
        }
    }
}
