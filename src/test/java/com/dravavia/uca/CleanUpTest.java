/*
 * Tests the clean-up screen opened from the home drawer. Each test opens a unit, ticks one
 * clean-up box, confirms, and compares the test server's pending settings for that unit with the
 * expected setting ids and values. openCleanUp builds the screen from the intent the drawer tap
 * started. cleanUp then ticks the box, presses the action button and confirms the dialog, in that
 * order. For unit 1005 nothing ends up pending, and the screen stays open on the no-update
 * message.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dravavia.uca.cleanup.CleanUpActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class CleanUpTest extends AppTest {

    /** Opens clean-up from the home screen's drawer and waits for the unit's settings. */
    private static ActivityController<CleanUpActivity> openCleanUp(Activity home) {
        DrawerTest.drawer(home, R.id.nav_clean_up);
        // The drawer tap only records the started intent on the home activity's shadow. Building
        // the activity from that intent and running setup is what creates the clean-up screen, so
        // getNextStartedActivity must follow the drawer call.
        ActivityController<CleanUpActivity> cleanUp = Robolectric.buildActivity(CleanUpActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // The applied-sensors box becoming visible is taken as the sign that the unit's settings
        // have loaded and the boxes can be ticked.
        Launcher.waitUntil(() -> cleanUp.get().findViewById(R.id.cbx_clean_up_applied_sensors).isShown());
        return cleanUp;
    }

    /** Ticks the box, taps the action button and confirms. */
    private static void cleanUp(Activity cleanUp, int box) {
        cleanUp.findViewById(box).performClick();
        // Runs the tick's pending work before the button is clicked. cleanUpClearsTheUnitsSensors
        // shows that the button stays hidden while no box is ticked.
        Launcher.idle();
        cleanUp.findViewById(R.id.btn_continue).performClick();
        // The confirmation is found by its Continue label, so the test waits for that text before
        // tapping it.
        Launcher.waitUntil(() -> Launcher.texts(null).contains(cleanUp.getString(R.string.continue_string)));
        Launcher.tap(cleanUp.getString(R.string.continue_string));
    }

    private Activity openUnit1004() {
        Activity home = DrawerTest.openUnit("installer", "Install-2024", "572008102318004000000000004");
        // Unit 1004 reports status 2: its troubleshooting prompt comes first.
        Launcher.waitUntil(() -> Launcher.texts(null).contains(home.getString(R.string.cancel_string)));
        Launcher.tap(home.getString(R.string.cancel_string));
        return home;
    }

    @Test
    public void cleanUpClearsTheUnitsSensors() {
        // openUnit1004 must run first, because its troubleshooting prompt would otherwise cover
        // the drawer.
        Activity cleanUp = openCleanUp(openUnit1004()).get();
        assertFalse(cleanUp.findViewById(R.id.btn_continue).isShown());
        cleanUp(cleanUp, R.id.cbx_clean_up_applied_sensors);
        Launcher.waitUntil(() -> Launcher.texts(null).contains(cleanUp.getString(R.string.press_green_btn)));
        // Clearing applied sensors leaves exactly three settings pending, each set to the empty
        // string.
        assertEquals(Map.of(5001, "", 5016, "", 5031, ""), server.pendingSettings(1004));
        Launcher.tap(cleanUp.getString(R.string.OK));
        // Acknowledging the green-button message finishes the screen.
        assertTrue(cleanUp.isFinishing());
    }

    @Test
    public void eachBoxResetsItsSettings() {
        Activity home = openUnit1004();
        // Insertion order matters: each pass is checked against the pending state left by the
        // earlier passes.
        Map<Integer, Map<Integer, String>> boxes = new LinkedHashMap<>();
        boxes.put(R.id.cbx_clean_up_disable_services, Map.of(5343, "false", 5352, "DISABLED"));
        boxes.put(R.id.cbx_clean_up_unit_caller, Map.of(5152, "", 5169, ""));
        // The call-destinations box clears the same two settings as the unit-caller box and sets
        // more besides. The 5 fixed ids plus 4 IPACS ids and 4 GSMCALL ids give 13 entries.
        Map<Integer, String> destinations = new LinkedHashMap<>(Map.of(5152, "", 5169, "", 5153, "", 5172, "", 5168, "TELEPHONE_CALL"));
        for (int id : new int[] {5156, 5173, 5190, 5207}) {
            destinations.put(id, "IPACS");
        }
        for (int id : new int[] {5158, 5175, 5192, 5209}) {
            destinations.put(id, "GSMCALL");
        }
        boxes.put(R.id.cbx_clean_up_call_destinations, destinations);
        // The server keeps every value that differs from the unit's own as pending.
        Map<Integer, String> pending = new LinkedHashMap<>();
        for (Map.Entry<Integer, Map<Integer, String>> box : boxes.entrySet()) {
            ActivityController<CleanUpActivity> screen = openCleanUp(home);
            Activity cleanUp = screen.get();
            cleanUp(cleanUp, box.getKey());
            Launcher.waitUntil(() -> Launcher.texts(null).contains(cleanUp.getString(R.string.press_green_btn)));
            // Pending accumulates across passes. After two boxes it holds 2 + 2 entries. The third
            // adds 13 entries, but 5152 and 5169 are already there with the same empty value, so
            // the total is 4 + 11 = 15.
            pending.putAll(box.getValue());
            assertEquals(pending, server.pendingSettings(1004));
            Launcher.tap(cleanUp.getString(R.string.OK));
            // The system destroys the finished screen.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void nothingToResetShowsTheErrorDialog() {
        Activity home = DrawerTest.openUnit("north.tech", "North-2024", "572008102318005000000000005");
        Activity cleanUp = openCleanUp(home).get();
        cleanUp(cleanUp, R.id.cbx_clean_up_applied_sensors);
        // Instead of the green-button message, the screen reports that no settings update is
        // available.
        Launcher.waitUntil(() -> Launcher.texts(null).contains(cleanUp.getString(R.string.settings_no_update_available)));
        assertTrue(server.pendingSettings(1005).isEmpty());
        // Unlike a successful clean-up, the error leaves the screen open.
        assertFalse(cleanUp.isFinishing());
    }
}
