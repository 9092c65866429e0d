/*
 * Tests the firmware update offered on a unit's home screen. The first test taps the offer, waits
 * for one campaign to reach the server, and steps the main looper in line with real time until the
 * shown firmware changes. It then counts Unit/GetUnit calls to show that polling stops, and
 * reopens the unit to find no offer. The second test starts the update and, while the unit is
 * reported updating, tries to save phone settings. It expects the software-update screen and no
 * settings upload.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dravavia.uca.troubleshooting.smarthub.DeviceSoftwareUpdateActivity;

import java.time.Duration;

import org.junit.Test;

public class FirmwareUpdateTest extends AppTest {

    @Test
    public void updateRunsACampaignAndShowsTheNewVersion() {
        Activity home = DrawerTest.openUnit("north.tech", "North-2024", "1025000001");
        String update = home.getString(R.string.firmware_update, "3.4.1");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(update));
        assertEquals("3.2.0", DrawerTest.firmwareShown(home));
        // Baseline GetUnit count, so later counts measure only the calls made by the update's
        // polling.
        int asked = server.calls("Unit/GetUnit");
        Launcher.tap(update);
        Launcher.waitUntil(() -> server.calls("Campaign/AddCampaignAsync") == 1);
        // The unit installs the firmware for a while: asked for its version 1 s after the campaign
        // is added it still runs the old one; 30 s later it runs the new one, so polling stops.
        long end = System.currentTimeMillis() + 60000;
        // Bounded by 60 s of wall clock, so an update that never finishes fails the assertion
        // below instead of hanging.
        while (!"3.4.1".equals(DrawerTest.firmwareShown(home)) && System.currentTimeMillis() < end) {
            // time passes on the main thread no faster than for the server
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // Interruption becomes an unchecked failure because the test method declares no
                // checked exceptions.
                throw new IllegalStateException(e);
            }
            // Robolectric's paused main looper does not advance by itself. Each step therefore
            // moves it 100 ms after 100 ms of real sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("3.4.1", DrawerTest.firmwareShown(home));
        // After 61 more seconds of looper time there must be exactly two GetUnit calls since the
        // baseline: the one that still saw 3.2.0 and the one that saw 3.4.1. So no poll ran after
        // the new version arrived.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Launcher.idle();
        assertEquals(asked + 2, server.calls("Unit/GetUnit"));
        // Opened again, the unit runs the new firmware and is offered no update.
        DrawerTest.drawer(home, R.id.nav_select_devices);
        Launcher.tap(home.getString(R.string.ambient_dialog_confirm_option));
        Activity main = Launcher.next(home);
        Launcher.waitUntil(() -> Launcher.texts(main.getWindow().getDecorView()).contains("1025000001"));
        Launcher.tap("1025000001");
        Launcher.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity again = Launcher.next(main);
        Launcher.waitUntil(() -> "3.4.1".equals(DrawerTest.firmwareShown(again)));
        // The update button is hidden once the reopened unit reports 3.4.1, since no newer version
        // is offered.
        Launcher.waitUntil(() -> !again.findViewById(R.id.b_firmware_update).isShown());
    }

    @Test
    public void savingWhileTheUnitUpdatesShowsTheSoftwareUpdateScreen() {
        Activity home = DrawerTest.openUnit("north.tech", "North-2024", "1025000001");
        String update = home.getString(R.string.firmware_update, "3.4.1");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(update));
        Launcher.tap(update);
        // The status poll reports the unit updating (status 20, in blue).
        TextView status = home.findViewById(R.id.tv_last_contact_date);
        // The status text's blue colour is the only sign of the updating state that the test
        // checks.
        Launcher.waitUntil(() -> status.getCurrentTextColor() == home.getColor(R.color.tuntsall_status_blue));
        home.getWindow().getDecorView().findViewWithTag("TAB_BUTTON_PHONE").performClick();
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Address 1"));
        Launcher.first(home.getWindow().getDecorView(), v -> v.getId() == R.id.fab_manage_configs).performClick();
        Launcher.idle();
        Activity manage = SensorsTabTest.next(home);
        Launcher.waitUntil(() -> Launcher.texts(manage.getWindow().getDecorView()).contains("Address 1"));
        Launcher.tap("Address 1");
        // Enters an alarm code for Address 1, so that there is a change to save.
        PhoneTabTest.typeNextTo("Alarm code", "5150");
        Launcher.tap("Apply");
        Launcher.first(manage.getWindow().getDecorView(), v -> v.getId() == R.id.fab_finish).performClick();
        Launcher.idle();
        Activity updating = Launcher.next(manage);
        assertTrue(updating instanceof DeviceSoftwareUpdateActivity);
        assertTrue(Launcher.texts(updating.getWindow().getDecorView()).contains(updating.getString(R.string.device_software_update_title)));
        // No request reached the settings update endpoint; the save stopped at the software-update
        // screen.
        assertEquals(0, server.calls("UnitSettings/UpdateUnitSettingsForUnit"));
    }
}
