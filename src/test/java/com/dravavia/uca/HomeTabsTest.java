package com.dravavia.uca;

import static com.dravavia.uca.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.customerselect.DeviceController;
import app.home.SessionUtil;

import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A unit's home screen and its tabs; the screen is tall enough for whole lists. */
@Config(qualifiers = "h1400dp")
public class HomeTabsTest extends AppTest {

    /** Logs in for the first time, accepts the EULA and taps the unit with the alarm code. */
    private Activity openUnit(String alarmCode) {
        Activity main = logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.eula_accept)));
        Launcher.tap(text(R.string.eula_accept));
        Launcher.waitUntil(() -> Launcher.texts(null).contains(alarmCode));
        Launcher.tap(alarmCode);
        Launcher.waitUntil(main::isFinishing);
        Activity home = Launcher.next(main);
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    /** Taps a tab's button in the tab bar. */
    private static void tab(Activity home, String tab) {
        home.findViewById(R.id.tabBar).findViewWithTag(tab).performClick();
        Launcher.idle();
    }

    /** What the home screen's own window shows. */
    private static List<String> shown(Activity home) {
        return Launcher.texts(home.getWindow().getDecorView());
    }

    @Test
    public void theHomeTabShowsTheUnitAndPollsItsStatusEverySevenSeconds() {
        Activity home = openUnit("4711");
        Launcher.waitUntil(() -> shown(home).contains("8944500000000000011"));
        List<String> details = shown(home);
        assertTrue(details.contains("1025000001"));
        assertTrue(details.contains("3.2.0"));
        assertTrue(details.contains("+44 7700 900011"));
        Launcher.waitUntil(() -> server.calls("Unit/CheckUnitStatus") >= 1);
        DeviceController controller = (DeviceController) ((HomeActivity) home).binding.tabBar.getCurrentTab();
        Launcher.waitUntil(() -> controller.statusService.poller.pendingTask instanceof ScheduledFuture);
        long delay = ((ScheduledFuture<?>) controller.statusService.poller.pendingTask).getDelay(TimeUnit.MILLISECONDS);
        assertTrue("next poll in " + delay + " ms", delay > 6000 && delay <= 7000);
    }

    @Test
    public void theSensorsTabListsTheTransmittersThatHaveARadioCode() {
        Activity home = openUnit("4711");
        tab(home, "TAB_BUTTON_SENSORS");
        Launcher.waitUntil(() -> shown(home).contains("Door contact"));
        List<String> sensors = shown(home);
        // Three of the eight transmitters have a radio code: each shows its alarm type and location code.
        assertEquals(List.of("Door contact", "20", "Smoke detector", "40", "Fall detector", "0"),
                sensors.subList(sensors.indexOf("Door contact"), sensors.size()));
    }

    @Test
    public void thePhoneTabListsTheCallDestinations() {
        Activity home = openUnit("4711");
        tab(home, "TAB_BUTTON_PHONE");
        Launcher.waitUntil(() -> shown(home).contains("+441632960001"));
        List<String> calls = shown(home);
        assertTrue(calls.contains("+441632960002"));
        assertTrue(calls.contains("arc1.example.net:5060"));
    }

    @Test
    public void theServicesTabListsTheCardsOfTheProductLine() {
        Activity home = openUnit("7002");
        tab(home, "TAB_BUTTON_SERVICES");
        Launcher.waitUntil(() -> shown(home).contains(text(R.string.juno)));
        List<String> cards = shown(home);
        assertTrue(cards.contains(text(R.string.hard_wired_input)));
        assertFalse(cards.contains(text(R.string.grey_button)));
    }

    @Test
    public void aUnitInErrorOffersTroubleshootingOnceItsStatusArrives() {
        Activity main = logIn("installer", "Install-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.eula_accept)));
        Launcher.tap(text(R.string.eula_accept));
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.no_customer_selected)));
        main.findViewById(R.id.iv_filter).performClick();
        Launcher.pick(main, R.id.actv_customer, "Southbay Living");
        Launcher.pick(main, R.id.actv_district, "Southbay Central");
        Launcher.tap(text(R.string.customer_district_search));
        Launcher.waitUntil(() -> Launcher.texts(null).contains("7001"));
        Launcher.tap("7001");
        Launcher.waitUntil(main::isFinishing);
        Activity home = Launcher.next(main);
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.device_troubleshoot_dialog_title)));
        assertTrue(Launcher.texts(null).contains(text(R.string.device_troubleshoot_dialog_troubleshoot)));
        assertFalse(((DeviceController) ((HomeActivity) home).binding.tabBar.getCurrentTab()).viewModel.isPolling);
    }

    @Test
    public void refreshReloadsTheCurrentTab() {
        Activity home = openUnit("4711");
        tab(home, "TAB_BUTTON_SENSORS");
        Launcher.waitUntil(() -> shown(home).contains("Door contact"));
        int loads = server.calls("UnitSettings/GetUnitSettingsForUnit");
        shadowOf(home).clickMenuItem(R.id.item_refresh);
        Launcher.waitUntil(() -> server.calls("UnitSettings/GetUnitSettingsForUnit") > loads);
        Launcher.waitUntil(() -> shown(home).contains("Door contact"));
    }

    @Test
    public void loggingOutFromTheDrawerAsksThenShowsTheLoginScreen() {
        Activity home = openUnit("4711");
        home.findViewById(R.id.nav_logout_btn).performClick();
        Launcher.idle();
        assertTrue(Launcher.texts(null).contains(text(R.string.dialog_logout_message)));
        Launcher.tap(text(R.string.ambient_dialog_confirm_option));
        assertTrue(home.isFinishing());
        assertFalse(SessionUtil.isLoggedIn());
        Activity main = Launcher.next(home);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(Launcher.texts(main.getWindow().getDecorView()).contains(text(R.string.login_button)));
    }
}
