package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dravavia.uca.transfersensors.TransferSensorsActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Moving the sensors of an older unit to the open one. */
@Config(qualifiers = "h1200dp")
public class TransferTest extends AppTest {

    /** Opens unit 1002, starts the transfer (as the services card does) and looks up the old unit 1001. */
    Activity openTransfer() {
        Activity home = SensorsTabTest.openSensors(this, "1025000002");
        Activity transfer = Launcher.start(new Intent(home, TransferSensorsActivity.class));
        Launcher.type(transfer, R.id.tiet_serial_number, "1025000001");
        Launcher.tap("Search");
        Launcher.waitUntil(() -> Launcher.texts(transfer.getWindow().getDecorView()).contains("Fall detector"));
        return transfer;
    }

    @Test
    public void theSensorsLeftInTheListAreSentToTheOpenUnit() {
        Activity transfer = openTransfer();
        // The swiped row has to leave the list before finishing, and the next assertion proves it
        // did; only the rows still listed are expected to be sent.
        SensorsTabTest.swipe("Smoke detector");
        assertFalse(Launcher.texts(transfer.getWindow().getDecorView()).contains("Smoke detector"));
        transfer.findViewById(R.id.fab_finish).performClick();
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Ok"));
        // Pending settings are keyed by setting id. Two values must be stored under ids 1005 and
        // 1009, and the third value must appear under no id at all, so a swiped sensor that was
        // still sent fails here.
        Map<Integer, String> stored = server.pendingSettings(1002);
        assertEquals("10234567", stored.get(1005));
        assertEquals("10234569", stored.get(1009));
        assertFalse(stored.containsValue("10234568"));
        Launcher.tap("Ok");
        assertTrue(transfer.isFinishing());
        assertEquals(1002, shadowOf(transfer).getResultCode());
    }

    @Test
    public void sendingAnEmptiedListChangesNothing() {
        Activity transfer = openTransfer();
        SensorsTabTest.swipe("Door contact");
        SensorsTabTest.swipe("Smoke detector");
        SensorsTabTest.swipe("Fall detector");
        transfer.findViewById(R.id.fab_finish).performClick();
        // No Ok dialog is awaited in this case; the activity is expected to finish on its own once
        // the emptied list is submitted.
        Launcher.waitUntil(transfer::isFinishing);
        // The result code tells the two outcomes apart: 1002 after a transfer that sent sensors,
        // 1001 here where nothing was sent and no settings are pending.
        assertEquals(1001, shadowOf(transfer).getResultCode());
        assertTrue(server.pendingSettings(1002).isEmpty());
    }
}
