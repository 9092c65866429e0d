/*
 * Tests the home screen's navigation drawer, the unit card and the idle logout. openUnit logs in,
 * accepts the EULA, opens a unit from the list or by search, and returns the home activity once
 * its Firmware label shows. drawer fires a menu item as the navigation view would; other test
 * classes reuse openUnit, drawer and firmwareShown. Most tests trigger one drawer item, then
 * inspect the intent the home activity started or the activity built from it. The last test moves
 * the stored last-use time back and resumes the home activity to check the four-hour cut-off.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.SessionUtil;

import com.dravavia.uca.account.AccountActivity;
import com.dravavia.uca.device.DistrictDevicesActivity;
import com.dravavia.uca.troubleshooting.smarthub.TroubleshootingConfigurationActivity;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class DrawerTest extends AppTest {

    /**
     * Logs in, accepts the EULA and opens the unit: a tap on it when the list shows it, else a
     * search for its serial number (the installer's list first asks for a customer).
     */
    static Activity openUnit(String user, String password, String serial) {
        // The unit list screen is ready when either the serial 1025000001 or the installer's
        // no-customer message shows, so the wait covers both kinds of login.
        Activity main = logIn(user, password);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Accept"));
        Launcher.tap("Accept");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001") || Launcher.texts(null).contains("No customer selected"));
        // A serial already on screen is tapped. Any other serial is typed into the search field
        // and submitted with the search editor action.
        if (Launcher.texts(null).contains(serial)) {
            Launcher.tap(serial);
        } else {
            Launcher.type(main, R.id.tiet_search, serial);
            ((EditText) main.findViewById(R.id.tiet_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        // Launcher.next is called only once main has started the unit's activity.
        Launcher.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity home = Launcher.next(main);
        // The Firmware label is taken as the sign that the unit has loaded on the home screen.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Firmware"));
        return home;
    }

    /** Taps a drawer item, as the navigation view does. */
    static void drawer(Activity activity, int item) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's selection handling without opening the drawer; 0
        // passes no action flags.
        nav.getMenu().performIdentifierAction(item, 0);
        // Lets the work posted by the selection run before the caller inspects started intents.
        Launcher.idle();
    }

    static String firmwareShown(Activity home) {
        // Tests poll this text, because updates and unit switches change it after the screen is
        // shown.
        return ((TextView) home.findViewById(R.id.tv_firmware)).getText().toString();
    }

    @Test
    public void accountShowsTheUserTheSavedCustomersAndTheEula() {
        Activity home = openUnit("north.tech", "North-2024", "1025000001");
        drawer(home, R.id.nav_account);
        // The account screen is started for a result, with request code 62235.
        assertEquals(62235, shadowOf(home).peekNextStartedActivityForResult().requestCode);
        Activity account = Launcher.next(home);
        assertTrue(account instanceof AccountActivity);
        List<String> shown = Launcher.texts(account.getWindow().getDecorView());
        // The shown texts serve as the failure message, so a failed assertion lists what was
        // actually on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("north.tech", "1.3.15", "Northfield Care")));
        Launcher.tap(account.getString(R.string.account_eula_link));
        // Opening the EULA swaps the customer list for the web view.
        assertTrue(account.findViewById(R.id.web_view).isShown());
        assertFalse(account.findViewById(R.id.lst_customers).isShown());
    }

    @Test
    public void selectAnotherDeviceClearsTheUnitAndListsTheUnitsAgain() {
        Activity home = openUnit("north.tech", "North-2024", "1025000001");
        drawer(home, R.id.nav_select_devices);
        assertTrue(Launcher.texts(null).contains(home.getString(R.string.select_device_popup_title)));
        Launcher.tap(home.getString(R.string.ambient_dialog_confirm_option));
        // Confirming finishes the home activity and stores -1 as the current unit; the 0 passed to
        // getInt is only the default for a missing key.
        assertTrue(home.isFinishing());
        assertEquals(-1, (int) MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0));
        Activity main = Launcher.next(home);
        assertTrue(main instanceof MainActivity);
        Launcher.waitUntil(() -> Launcher.texts(main.getWindow().getDecorView()).contains("1025000001"));
    }

    @Test
    public void districtDevicesListsTheDistrictsUnitsAndOpensOne() {
        Activity home = openUnit("north.tech", "North-2024", "1025000001");
        drawer(home, R.id.nav_list_district_devices);
        assertEquals(55235, shadowOf(home).peekNextStartedActivityForResult().requestCode);
        Activity district = Launcher.next(home);
        assertTrue(district instanceof DistrictDevicesActivity);
        RecyclerView list = district.findViewById(R.id.rv_devices);
        // The adapter fills once the district's units arrive; exactly three are expected.
        Launcher.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(Launcher.texts(district.getWindow().getDecorView()).contains("Northfield East"));
        // Scrolls so the second row is laid out before its serial is tapped by text.
        list.scrollToPosition(1);
        Launcher.idle();
        Launcher.tap("2817000003");
        Launcher.waitUntil(() -> shadowOf(district).peekNextStartedActivity() != null);
        // Choosing a unit finishes the district screen and opens the home screen for unit 1003,
        // which shows firmware 5.2.2.
        assertTrue(district.isFinishing());
        Activity other = Launcher.next(district);
        Launcher.waitUntil(() -> "5.2.2".equals(firmwareShown(other)));
        assertEquals(1003, (int) MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0));
    }

    @Test
    public void districtDevicesTurnedShowsOneListThatBackLeaves() {
        Activity home = openUnit("north.tech", "North-2024", "1025000001");
        drawer(home, R.id.nav_list_district_devices);
        // Built with a controller rather than Launcher.next, so the test can recreate it as a
        // configuration change would.
        ActivityController<DistrictDevicesActivity> district = Robolectric.buildActivity(DistrictDevicesActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        Launcher.waitUntil(() -> Launcher.texts(district.get().getWindow().getDecorView()).contains("Northfield East"));
        // recreate destroys and rebuilds the activity, and the list must load again on the new
        // instance.
        district.recreate();
        Launcher.waitUntil(() -> Launcher.texts(district.get().getWindow().getDecorView()).contains("Northfield East"));
        // After recreation, one back press is enough to finish the screen.
        district.get().onBackPressed();
        assertTrue(district.get().isFinishing());
    }

    @Test
    public void troubleshootOpensFromTheStatusPromptAndFromTheDrawer() {
        Activity home = openUnit("installer", "Install-2024", "572008102318004000000000004");
        String troubleshoot = home.getString(R.string.device_troubleshoot_dialog_troubleshoot);
        Launcher.waitUntil(() -> Launcher.texts(null).contains(troubleshoot));
        // While the status prompt is up, the device tab's view model is not polling.
        assertFalse(((app.customerselect.DeviceController) ((HomeActivity) home).binding.tabBar.getCurrentTab()).viewModel.isPolling);
        Launcher.tap(troubleshoot);
        Activity flow = Launcher.next(home);
        assertTrue(flow instanceof TroubleshootingConfigurationActivity);
        // Both routes, the prompt and the drawer, must land on this same first troubleshooting
        // question.
        String first = home.getString(R.string.troubleshoot_smarthub_any_illuminated);
        assertTrue(Launcher.texts(flow.getWindow().getDecorView()).contains(first));
        drawer(home, R.id.nav_troubleshoot);
        Activity again = Launcher.next(home);
        assertTrue(Launcher.texts(again.getWindow().getDecorView()).contains(first));
    }

    @Test
    public void privacyPolicyOpensItsLinkInTheBrowser() {
        Activity home = openUnit("north.tech", "North-2024", "1025000001");
        drawer(home, R.id.nav_privacy_policy);
        // The policy opens as an ACTION_VIEW intent for the browser, not as an in-app screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.vendor-se.example/siteassets/policies/privacy-notice.pdf", intent.getDataString());
    }

    @Test
    public void documentationLinkFollowsTheUnitsProductLine() {
        Activity home = openUnit("north.tech", "North-2024", "1025000001");
        // Insertion order keeps 1025000001, the unit openUnit already opened, first, so the loop
        // switches units only for the other entries.
        Map<String, String> links = new LinkedHashMap<>();
        links.put("1025000001", "https://www.vendor-se.example/portal/smarthub-4g/");
        links.put("2817000003", "https://www.vendor.example/lifeline-digital-documentation");
        links.put("572008102318005000000000005", "https://www.vendor-uk.example/our-products/product-catalogue/");
        for (Map.Entry<String, String> e : links.entrySet()) {
            if (!e.getKey().equals("1025000001")) {
                drawer(home, R.id.nav_select_devices);
                Launcher.tap(home.getString(R.string.ambient_dialog_confirm_option));
                Activity main = Launcher.next(home);
                Launcher.waitUntil(() -> Launcher.texts(main.getWindow().getDecorView()).contains("1025000001"));
                // Each other unit is reached by searching for its serial on the list screen.
                Launcher.type(main, R.id.tiet_search, e.getKey());
                ((EditText) main.findViewById(R.id.tiet_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                Launcher.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
                home = Launcher.next(main);
                // home is reassigned in the loop, so the lambda must capture this effectively
                // final copy instead.
                Activity shown = home;
                Launcher.waitUntil(() -> Launcher.texts(shown.getWindow().getDecorView()).contains(e.getKey()));
            }
            // Waiting above for the new home to show the searched serial makes this drawer call
            // act on the right unit.
            drawer(home, R.id.nav_documentation);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The serial is the failure message, naming the unit whose link was wrong.
            assertEquals(e.getKey(), e.getValue(), intent.getDataString());
        }
    }

    @Test
    public void tappingTheUnitCardFlipsItAndBack() {
        Activity home = openUnit("north.tech", "North-2024", "1025000001");
        View front = home.findViewById(R.id.iv_device);
        View back = home.findViewById(R.id.tv_name);
        // The click starts the flip. One second of main-looper time lets it finish before the
        // alpha values are read.
        home.findViewById(R.id.cl_device).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one flip the front image is fully transparent and the name behind it fully opaque;
        // the second click reverses this.
        assertEquals(0f, front.getAlpha(), 0f);
        assertEquals(1f, back.getAlpha(), 0f);
        home.findViewById(R.id.cl_device).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1f, front.getAlpha(), 0f);
        assertEquals(0f, back.getAlpha(), 0f);
    }

    /** Dates the last use of the app back by the given time, as if the app lay unused that long. */
    private static void lastUsedAgo(Duration idle) {
        // commit writes synchronously, so the backdated time is in place before the activity
        // resumes.
        MainApplication.preferences.prefs.edit()
                .putLong("LAST_USER_INTERACTION_TIMESTAMP_IN_MS", System.currentTimeMillis() - idle.toMillis()).commit();
    }

    @Test
    public void resumingAfterFourHoursWithoutUseLogsOut() {
        // openUnit is not used because the home activity must come from a controller, so it can be
        // paused, stopped and restarted.
        Activity main = logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Accept"));
        Launcher.tap("Accept");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001"));
        Launcher.tap("1025000001");
        Launcher.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Firmware"));
        home.pause().stop();
        // 3 h 59 min of idle time stays under the limit, so the session survives and home keeps
        // running.
        lastUsedAgo(Duration.ofHours(4).minusMinutes(1));
        home.restart().resume();
        Launcher.idle();
        assertTrue(SessionUtil.isLoggedIn());
        assertFalse(home.get().isFinishing());
        home.pause().stop();
        // 4 h 1 min crosses the limit, so the user is logged out and home finishes. The exact
        // four-hour boundary is not tested.
        lastUsedAgo(Duration.ofHours(4).plusMinutes(1));
        home.restart().resume();
        Launcher.idle();
        assertFalse(SessionUtil.isLoggedIn());
        assertTrue(home.get().isFinishing());
        Launcher.next(home.get());
        // The login screen follows the finished home activity.
        assertTrue(Launcher.texts(null).contains("Log in"));
    }
}
