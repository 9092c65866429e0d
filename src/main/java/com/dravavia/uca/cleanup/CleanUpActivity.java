/*
 * Hosts the clean-up flow in a screen with a navigation drawer and a toolbar, and runs its screens
 * through a Conductor router placed in the outer controller container. onCreate must run first,
 * because every other method reads the binding it creates. The router gets a CleanUpController as
 * its root on the first launch only. The drawer's account item pushes an AccountController onto
 * that router. The logout button asks for confirmation before logging out and finishing. The
 * toolbar's navigation button either goes back or toggles the drawer, depending on the icon that
 * setNavigationIcon last set.
 */
package com.dravavia.uca.cleanup;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.DataBindingUtil;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.home.SessionUtil;
import com.dravavia.uca.account.AccountController;
import app.cleanup.CleanUpController;
import app.ui.binding.MainDrawerBaseBinding;
import app.settings.base.HostActivity;
import app.settings.base.HostActivity2;
import app.settings.base.HorizontalSlideChangeHandler;
import app.settings.base.ViewModelRegistry;
import app.barcode.scan.UnitLookupViewModel;

import com.google.android.material.navigation.NavigationView;
import com.dravavia.uca.R;

public class CleanUpActivity extends HostActivity implements HostActivity2, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate and read by every other method, so none of them may run before
     * onCreate.
     */
    public MainDrawerBaseBinding binding;

    /**
     * Written only by setNavigationIcon and read by onOptionsItemSelected to choose between going
     * back and toggling the drawer.
     */
    public boolean backArrowShown;
    public Router router;

    /**
     * Back closes an open drawer first. Only when the drawer is shut does the router pop a
     * controller. If the router has nothing left to pop (handleBack returns false), the press goes
     * to the dispatcher, which by default finishes the activity.
     */
    @Override
    public void onBackPressed() {
        // 8388611 is Gravity.START
        if (binding.drawerLayout.isDrawerOpen(8388611)) {
            binding.drawerLayout.closeDrawers();
        } else {
            if (!router.handleBack()) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = (MainDrawerBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_cleanup);
        ViewGroup container = (ViewGroup) findViewById(R.id.outer_controller_container);

        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_hamburger);

        backArrowShown = false;

        binding.navigationView.setNavigationItemSelectedListener(this);

        // Passing savedInstanceState lets the router restore its controller backstack after the
        // activity is recreated.
        router = Conductor.attachRouter(this, container, savedInstanceState);


        // getOrCreate returns the registry's instance for this class, so the OLD_UNIT lookup type
        // set here stays on that instance for anything that reads it later.
        UnitLookupViewModel model = ViewModelRegistry.INSTANCE.getOrCreate(UnitLookupViewModel.class);
        model.lookupType = UnitLookupViewModel.LookupType.OLD_UNIT;

        router = Conductor.attachRouter(this, container, savedInstanceState);

        // After a restore the router already has a root, so a new CleanUpController is set only on
        // a fresh start and is never stacked twice.
        if (!router.hasRootController()) {
            CleanUpController cleanUpController = new CleanUpController();

            router.setRoot(RouterTransaction.with(cleanUpController));
        }



        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(CleanUpActivity.this,0);
                builder.setMessage(R.string.dialog_logout_message);
                builder.setPositiveButton(R.string.dialog_logout_confirm,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Runs the session logout and then finish, and the overridden finish plays
                        // the slide-left exit animation.
                        SessionUtil.logout(false);
                        finish();
                    }
                });
                builder.setNegativeButton(R.string.cancel_string,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Cancelling the dialog also locks the drawer closed.
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    }
                });
                builder.create();
                builder.show();
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_account) {

            // The drawer is locked closed while the account screen is pushed, so a swipe cannot
            // open it over that screen.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

            AccountController accountController = new AccountController();
            RouterTransaction transaction = RouterTransaction.with(accountController);
            // The same horizontal slide is used for both push and pop, so going back reverses the
            // entry animation.
            transaction.pushChangeHandler(new HorizontalSlideChangeHandler());
            transaction.popChangeHandler(new HorizontalSlideChangeHandler());
            router.pushController(transaction);
            return true;
        }
        // Returning false for any other item means the drawer does not mark it as selected.
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the slide animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void hideKeyboard() {
        final View currentlyFocusedView = CleanUpActivity.this.getCurrentFocus();

        // On API 26 and later the hide is posted to the focused view's message queue, while older
        // versions hide at once. With no focused view nothing happens.
        if(currentlyFocusedView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            currentlyFocusedView.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imManager =
                            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imManager.hideSoftInputFromWindow(currentlyFocusedView.getWindowToken(), 0);
                    imManager.hideSoftInputFromInputMethod(currentlyFocusedView.getWindowToken(), 0);
                }
            });
        } else if (currentlyFocusedView != null) {
            InputMethodManager imManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            imManager.hideSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public DrawerLayout getDrawerLayout() {
        return binding.drawerLayout;
    }

    @Override
    public void setNavigationIcon(NavigationAction action) {
        // backArrowShown mirrors the icon: true only for BACK, and false for BURGER or for no
        // icon.
        if (action == NavigationAction.BACK) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px);
            backArrowShown = true;
        } else if (action == NavigationAction.BURGER) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            backArrowShown = false;
        } else {
            binding.toolbar.setNavigationIcon(null);
            backArrowShown = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // While the back arrow shows, any options item triggers a back press and then still falls
        // through to super.
        if (backArrowShown) {
            onBackPressed();
        } else {
            switch (item.getItemId()) {
                // The home button toggles the drawer and consumes the event. Other item IDs go to
                // super.
                case android.R.id.home: {
                    if (binding.drawerLayout.isDrawerOpen(8388611)) {
                        binding.drawerLayout.closeDrawer(8388611);
                    } else {
                        binding.drawerLayout.openDrawer(8388611);
                    }
                    return true;
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
