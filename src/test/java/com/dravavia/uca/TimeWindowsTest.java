/*
 * Exercises the time windows screen: adding, swiping away and saving windows, the ten-record
 * limit, and what saving does on a unit that needs troubleshooting. Tests open unit 7003 straight
 * from its Services tab, or go through openTimeWindows, which logs in as the installer and
 * searches for unit 7001 by customer and district. addWindow fills in the add dialog through the
 * sensor spinner and the start-time picker dialog. The screen field holds the opened screen, so
 * that closeTimeWindows can empty its back stack after the test.
 */
package com.dravavia.uca;

import static com.dravavia.uca.LoginTest.text;
import static com.dravavia.uca.ServicesCardsTest.openCard;
import static com.dravavia.uca.ServicesCardsTest.showServices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.Spinner;

import com.dravavia.uca.timewindows.TimeWindowsActivity;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The time windows of the Lifeline units 7001 (Southbay Living, needs troubleshooting) and 7003
 * (Northfield Care, normal status): two of their ten records are in use.
 */
@Config(qualifiers = "h2400dp")
public class TimeWindowsTest extends AppTest {

    /**
     * Set by each test that opens the screen; openTimeWindows assigns this field itself, so tests
     * that keep a local of the same name still get cleaned up.
     */
    private Activity screen;

    /** Closes the time windows as leaving them would: their settings observer goes with them. */
    @After
    public void closeTimeWindows() {
        // Tests that never opened the screen leave the field null and need no cleanup.
        if (screen != null) {
            ((TimeWindowsActivity) screen).navigator.setBackstack(new ArrayList<>(), null);
            // Idling lets the back stack change take effect before the next test starts.
            Launcher.idle();
        }
    }

    /** Logs in as installer, picks Southbay Living and opens the unit's time windows. */
    private Activity openTimeWindows() {
        Activity main = logIn("installer", "Install-2024");
        // The licence agreement is shown after this login and has to be accepted before the
        // customer search appears.
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.eula_accept)));
        Launcher.tap(text(R.string.eula_accept));
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.no_customer_selected)));
        // The filter opens the customer and district search; the list of districts shows the form
        // is ready.
        main.findViewById(R.id.iv_filter).performClick();
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.all_districts)));
        Launcher.pick(main, R.id.actv_customer, "Southbay Living");
        // Picking a customer reloads its districts, so the test waits again before picking one.
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.all_districts)));
        Launcher.pick(main, R.id.actv_district, "Southbay Central");
        Launcher.tap(text(R.string.customer_district_search));
        screen = openCard(showServices(main, "7001"), R.string.time_windows_title);
        // 06:30 is the start of one of the two windows in use, so seeing it means the records have
        // loaded.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("06:30"));
        return screen;
    }

    /** Adds a window of the given kind from the start time's picker dialog and saves it. */
    private static void addWindow(Activity screen, int kind, int startHour, int startMinute) {
        screen.findViewById(R.id.fab_add).performClick();
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.time_windows_add)));
        ((Spinner) screen.findViewById(R.id.spn_sensor)).setSelection(kind);
        // Idling lets the spinner's selection listener run before the start time is set.
        Launcher.idle();
        screen.findViewById(R.id.txt_start_time).performClick();
        // The start-time field opens a platform TimePickerDialog, taken here as the latest dialog
        // shown.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(startHour, startMinute);
        // Pressing the positive button delivers the time to the screen, as a user's OK would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.idle();
        screen.findViewById(R.id.btn_finish).performClick();
        Launcher.idle();
    }

    @Test
    public void anAddedWindowIsListedAndSavedForTheUnitToTake() {
        screen = openCard(ServicesCardsTest.openServices("7003"), R.string.time_windows_title);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("06:30"));
        // Adds a door-opening window starting at 08:15, which takes a free record.
        addWindow(screen, 1, 8, 15);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("08:15"));
        // The row found by its start time also shows the kind chosen in the add dialog.
        assertTrue(Launcher.texts(SensorsTabTest.row("08:15")).contains(text(R.string.time_windows_door_opening)));
        screen.findViewById(R.id.fab_finish).performClick();
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.press_green_btn)));
        // Only the new record's values are pending: its on flag, its start and its kind; the
        // records that were not changed send nothing.
        assertEquals(Map.of(5247, "true", 5248, "08:15", 5250, "DOOR_USAGE_OPENING"), server.pendingSettings(1006));
        Launcher.tap(text(R.string.OK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSwipedWindowLeavesTheListAndIsSavedAsDisabled() {
        screen = openCard(ServicesCardsTest.openServices("7003"), R.string.time_windows_title);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("23:00"));
        // Swiping a row away removes that window only; the other window, 06:30, stays listed.
        SensorsTabTest.swipe("23:00");
        assertFalse(Launcher.texts(null).contains("23:00"));
        assertTrue(Launcher.texts(null).contains("06:30"));
        screen.findViewById(R.id.fab_finish).performClick();
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.press_green_btn)));
        // The swiped record is sent only as its flag set to false.
        assertEquals(Map.of(5242, "false"), server.pendingSettings(1006));
    }

    @Test
    public void savingOnAUnitThatNeedsTroubleshootingAsksToTroubleshootFirst() {
        Activity screen = openTimeWindows();
        addWindow(screen, 1, 8, 15);
        screen.findViewById(R.id.fab_finish).performClick();
        Launcher.idle();
        // The screen shows its receiving progress while the troubleshoot dialog is on top, since
        // unit 7001 needs troubleshooting.
        assertTrue(Launcher.texts(screen.getWindow().getDecorView()).contains(text(R.string.progress_bar_receiving)));
        assertTrue(Launcher.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text(R.string.device_troubleshoot_dialog_title)));
        // No update call reaches the server, so the added window is not saved until
        // troubleshooting is done.
        assertEquals(0, server.calls("UnitSettings/UpdateUnitSettingsForUnit"));
    }

    @Test
    public void nothingChangedLeavesWithoutSaving() {
        Activity screen = openTimeWindows();
        screen.findViewById(R.id.fab_finish).performClick();
        Launcher.idle();
        // Finishing with no changes closes the screen directly and makes no update call.
        assertTrue(screen.isFinishing());
        assertEquals(0, server.calls("UnitSettings/UpdateUnitSettingsForUnit"));
    }

    @Test
    public void tenWindowsAreTheLimitUntilOneIsSwipedAway() {
        Activity screen = openTimeWindows();
        // Two records start in use, so eight more additions at 10:00 to 17:00 fill all ten.
        for (int i = 0; i < 8; i++) {
            addWindow(screen, 0, 10 + i, 0);
        }
        // 17:00 is the last window added, at i = 7, so seeing it means every addition has been
        // listed.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("17:00"));
        // All ten records are in use: the add button finds no free one and the description says so.
        screen.findViewById(R.id.fab_add).performClick();
        Launcher.idle();
        // With no free record, tapping add opens no dialog.
        assertFalse(Launcher.texts(null).contains(text(R.string.time_windows_add)));
        String description = text(R.string.time_windows_description) + " ";
        // The description's limit text, formatted with 10, follows the fixed description and a
        // space.
        assertTrue(Launcher.texts(null).contains(description + MainApplication.resources.getString(R.string.time_windows_description_3, 10)));

        SensorsTabTest.swipe("17:00");
        // After one window is swiped away, nine of ten records are in use, and the text is
        // formatted with 10, "are", 9 and "s".
        assertTrue(Launcher.texts(null).contains(description + MainApplication.resources.getString(R.string.time_windows_description_2, 10, "are", 9, "s")));
        screen.findViewById(R.id.fab_add).performClick();
        Launcher.idle();
        // With a record free again, add opens the dialog.
        assertTrue(Launcher.texts(null).contains(text(R.string.time_windows_add)));
    }
}
