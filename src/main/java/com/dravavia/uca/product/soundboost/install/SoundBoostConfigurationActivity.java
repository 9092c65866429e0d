/*
 * Runs the sound booster install flow: onCreate binds the drawer, navigation view, toolbar and
 * logout button, attaches a Conductor router to the outer container and makes
 * GettingStartedController the root only when no saved state restored one. Steps reach the toolbar
 * and drawer through the HostActivity2 methods and call setNavigationIcon, which also sets the
 * navBack flag that decides whether onOptionsItemSelected treats the home button as back or as a
 * drawer toggle. The drawer's account item pushes AccountController, and the logout button clears
 * the stored login after a confirmation dialog.
 */
package com.dravavia.uca.product.soundboost.install;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.navigation.NavigationView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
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
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.account.AccountController;
import com.dravavia.uca.base.BaseActivity;
import app.home.SessionUtil;
import app.settings.base.HostActivity2;
import app.util.ConfigJsonParser;
import com.dravavia.uca.base.SliderChangeHandler;

/**
 * Hosts the sound booster install steps in a Conductor router and gives them the toolbar, drawer
 * and keyboard handling through HostActivity2.
 */
public class SoundBoostConfigurationActivity extends BaseActivity
        implements HostActivity2, NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_logout_btn)
    Button logoutBtn;

    private Router router;
    /**
     * True while the toolbar shows a back arrow; only onCreate and setNavigationIcon write it.
     */
    private boolean navBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_call_configuration);

        // This is the container the router draws each step controller into.
        final ViewGroup container = findViewById(R.id.outer_controller_container);
        // The four annotated fields stay null until this call, so nothing above it may use them.
        ButterKnife.bind(this);
        // Starts with an empty title; each step sets its own heading when it binds.
        toolbar.setTitle("");

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        navBack = false;

        navView.setNavigationItemSelectedListener(this);

        // Conductor restores the saved backstack from savedInstanceState, so after a restore the
        // root already exists and the check below leaves it alone.
        router = Conductor.attachRouter(this, container, savedInstanceState);

        if (!router.hasRootController()) {
            GettingStartedController controller = new GettingStartedController();

            router.setRoot(RouterTransaction.with(controller));
        }


        // The logout button sits outside the navigation menu, so it needs its own listener instead
        // of going through onNavigationItemSelected.
        logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialog =
                        new AlertDialog.Builder(SoundBoostConfigurationActivity.this);
                alertDialog.setMessage(R.string.dialog_logout_message)
                        .setPositiveButton(R.string.dialog_logout_confirm,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Confirming clears the saved LOGGED_IN flag and the
                                        // stored username and password in preferences, then the
                                        // in-memory session flag, and closes this activity.
                                        MainApplication.preferences.prefs.edit().putBoolean("LOGGED_IN", false).apply();
                                        ConfigJsonParser.putString(MainApplication.preferences.prefs, "USERNAME", "");
                                        ConfigJsonParser.putString(MainApplication.preferences.prefs, "PASSWORD", "");

                                        SessionUtil.setLoggedIn(false);
                                        finish();
                                    }
                                })
                        .setNegativeButton(R.string.cancel_string, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling locks the drawer closed, the same lock mode that
                                // opening the account screen sets.
                                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            }
                        });
                alertDialog.create();
                alertDialog.show();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items of its own; the menu is whatever the superclass builds.
        boolean val = super.onCreateOptionsMenu(menu);

        return val;
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public NavigationView getNavigationView() {

        return navView;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the first back press; otherwise the router gets the press, and
        // only when handleBack returns false does the default activity back handling run.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else if (!router.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While a step has set BACK, every options item, not only home, is treated as a back
        // press, and the call then still falls through to super.
        if (navBack) {
            onBackPressed();
        } else {
            switch (item.getItemId()) {
                // home is the id the toolbar navigation icon reports through the support action
                // bar.
                case android.R.id.home:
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
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_account) {
            // The drawer is locked closed while the account screen is pushed, with the slide
            // handler used for both push and pop.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            router.pushController(RouterTransaction.with(new AccountController())
                    .popChangeHandler(new SliderChangeHandler())
                    .pushChangeHandler(new SliderChangeHandler()));

            return true;
        }

        // Returning false leaves any other tapped item unselected in the navigation view.
        return false;
    }

    @Override
    public void hideKeyboard() {
        final View v = this.getCurrentFocus();

        // On API 26 and later the hide is posted to v's queue so it runs after the current event;
        // v is captured once because getCurrentFocus can return a different view by then.
        if (Build.VERSION.SDK_INT
                >= 26 && v != null) {
            v.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    imm.hideSoftInputFromInputMethod(v.getWindowToken(), 0);
                }
            });
        } else {
            // With no focused view there is no window token to hide the keyboard from, so nothing
            // happens.
            if (v == null)  ; // Do nothing
            else {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                imm.hideSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void setNavigationIcon(NavigationAction type) {

        // BACK, BURGER and any other value, including null, each set the icon and navBack
        // together, so the arrow and the back behaviour stay in step.
        if (type == NavigationAction.BACK) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px);
            navBack = true;
        } else if (type == NavigationAction.BURGER) {
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            navBack = false;
        } else {
            toolbar.setNavigationIcon(null);
            navBack = false;
        }
    }

}
