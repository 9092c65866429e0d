package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;

public class FirmwareUpdateTest extends AppTest {

    @Test
    public void updateRunsACampaignAndShowsTheNewVersion() {
        Activity home = DrawerTest.openUnit("north.tech", "North-2024", "1025000001");
        String update = home.getString(R.string.firmware_update, "3.4.1");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(update));
        assertEquals("3.2.0", DrawerTest.firmwareShown(home));
        int asked = server.calls("Unit/GetUnit");
        Launcher.tap(update);
        Launcher.waitUntil(() -> server.calls("Campaign/AddCampaignAsync") == 1);
        // Shortly after the campaign is added the unit is asked for its version; it runs the new
        // one, so polling stops.
        Launcher.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return "3.4.1".equals(DrawerTest.firmwareShown(home));
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Launcher.idle();
        assertEquals(asked + 1, server.calls("Unit/GetUnit"));
        // Opened again, the unit runs the new firmware and is offered no update.
        DrawerTest.drawer(home, R.id.nav_select_devices);
        Launcher.tap(home.getString(R.string.ambient_dialog_confirm_option));
        Activity main = Launcher.next(home);
        Launcher.waitUntil(() -> Launcher.texts(main.getWindow().getDecorView()).contains("1025000001"));
        Launcher.tap("1025000001");
        Launcher.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity again = Launcher.next(main);
        Launcher.waitUntil(() -> "3.4.1".equals(DrawerTest.firmwareShown(again)));
        Launcher.waitUntil(() -> !again.findViewById(R.id.b_firmware_update).isShown());
    }
}
