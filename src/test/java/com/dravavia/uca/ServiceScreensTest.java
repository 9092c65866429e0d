/*
 * Drives the Services tab's settings screens and checks what each save leaves pending on the
 * server for the unit. Each test opens a unit's Services tab and a card through ServicesCardsTest,
 * changes controls directly or by tapping their texts, and saves. It then compares
 * server.pendingSettings for the unit with a map built by map(). Alarm code 5120 leaves its
 * settings under unit 1003, 7003 under 1006 and 4711 under 1001. Depending on the unit, a save
 * either closes the screen at once or goes through the done dialog that confirmDone handles.
 */
package com.dravavia.uca;

import static com.dravavia.uca.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.dravavia.uca.customui.NumberPicker;
import com.dravavia.uca.customui.TimePicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The Services tab's speech messages wizard (Lifeline Digital), virtual property exit and home/away
 * button (Lifeline SmartHub 572008102402006000000000006) and grey button (Careline) screens.
 */
@Config(qualifiers = "h2400dp")
public class ServiceScreensTest extends AppTest {

    /** The first shown view of the type under the root, depth first. */
    private static <T extends View> T first(View root, Class<T> type) {
        // The predicate keeps any view of the type or a subclass, and Class.cast returns null
        // unchanged if no view matched, so a missing view shows up later as a NullPointerException
        // at the caller.
        return type.cast(Launcher.first(root, type::isInstance));
    }

    private static void click(View view) {
        // Idling after the click lets work the click posted run, such as page changes, dialogs or
        // server calls, before the test reads the screen.
        view.performClick();
        Launcher.idle();
    }

    /** Taps the one floating button the screen shows. */
    private static void tapShownFab(Activity activity) {
        click(first(activity.getWindow().getDecorView(), FloatingActionButton.class));
    }

    /**
     * Builds the expected settings map from alternating arguments, id first and then its value,
     * e.g. map(5353, "45", 5354, "false") gives {5353=45, 5354=false}; the count must be even and
     * each id an Integer, or the loop fails with an index or cast exception.
     */
    private static Map<Integer, String> map(Object... idsAndValues) {
        Map<Integer, String> out = new HashMap<>();
        for (int i = 0; i < idsAndValues.length; i += 2) {
            out.put((Integer) idsAndValues[i], (String) idsAndValues[i + 1]);
        }
        return out;
    }

    /** Waits for the "done" dialog a settings update shows and confirms it, which closes the screen. */
    private static void confirmDone(Activity screen) {
        // Waiting on the message text rather than on a fixed delay covers the server round trip
        // that comes before the dialog.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Press the green button on the unit to take the new settings."));
        Launcher.tap("Ok");
        // isFinishing is read right after the tap, so the Ok button is expected to finish the
        // screen without further idling.
        assertTrue(screen.isFinishing());
    }

    /** The speech-message settings (ids 3122-3127) the server holds pending for unit 1003. */
    private Map<Integer, String> speechSettings() {
        // Copying into a new HashMap keeps removeIf from touching the map the server returned.
        Map<Integer, String> out = new HashMap<>(server.pendingSettings(1003));
        // Keeps only ids 3122 to 3127 inclusive, so pending settings for other ids on the same
        // unit do not affect the comparison.
        out.keySet().removeIf(id -> id < 3122 || id > 3127);
        return out;
    }

    @Test
    public void speechMessagesWizardSendsOnlyTheChangedValues() {
        // Alarm code 5120 opens the unit whose settings are pending under 1003, which
        // speechSettings reads.
        Activity host = ServicesCardsTest.openCard(ServicesCardsTest.openServices("5120"), R.string.speech_messages);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Voice message feature is active"));
        View next = host.findViewById(R.id.next);
        // The same Next view is clicked on each page, so it is looked up once and reused.
        click(next);
        ((Slider) host.findViewById(R.id.slider_volume)).setValue(5f);
        // The slider's value appears as text on the page, which shows the slider change reached
        // the screen.
        assertTrue(Launcher.texts(null).contains("5"));
        click(next);
        // English -> Svenska
        ((NumberPicker) host.findViewById(R.id.np_language)).stepBy(1);
        // Continue stays hidden on the middle pages and is only offered on the last page or when
        // the feature is switched off.
        assertFalse(host.findViewById(R.id.btn_continue).isShown());
        click(next);
        ((NumberPicker) host.findViewById(R.id.np_nbr_of_times)).stepBy(2);
        // On the last page Next is off, so Continue is the only way to save.
        assertFalse(next.isEnabled());
        click(host.findViewById(R.id.btn_continue));
        // On Lifeline Digital a stored update closes the wizard.
        Launcher.waitUntil(host::isFinishing);
        // Only changed values are sent: the times picker, stepped by two, ends at 4 and goes as
        // 3125, while ids 3124, 3126 and 3127 are missing because those values still equal the
        // unit's own.
        assertEquals(map(3122, "5", 3123, "SV", 3125, "4"), speechSettings());
    }

    @Test
    public void switchingVoiceMessagesOffIsSentFromTheFirstPage() {
        Activity host = ServicesCardsTest.openCard(ServicesCardsTest.openServices("5120"), R.string.speech_messages);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Voice message feature is active"));
        // On the first page Continue is hidden as long as the feature stays on.
        assertFalse(host.findViewById(R.id.btn_continue).isShown());
        Launcher.tap("Voice message feature is active");
        // The other pages are skipped: Next is off and Continue offered at once.
        assertFalse(host.findViewById(R.id.next).isEnabled());
        click(host.findViewById(R.id.btn_continue));
        Launcher.waitUntil(host::isFinishing);
        // A Lifeline Digital on/off setting is written as true/false.
        assertEquals(map(3126, "false"), speechSettings());
    }

    /** Opens the virtual property exit of unit 1006, ticks its first sensor and goes on to the week's days. */
    private Activity openExitDays(int absence) {
        // Alarm code 7003 opens the unit whose settings are pending under 1006.
        Activity host = ServicesCardsTest.openCard(ServicesCardsTest.openServices("7003"), R.string.virtual_property_exit_title);
        ViewGroup sensors = host.findViewById(R.id.rv_devices);
        // The sensor list fills after a server call, so the test waits for at least one row before
        // it reads the rows' texts.
        Launcher.waitUntil(() -> sensors.getChildCount() > 0);
        assertTrue(Launcher.texts(sensors).containsAll(java.util.List.of("Door contact", "Kitchen", "31000001")));
        // Continue shows once a sensor is chosen.
        assertFalse(Launcher.texts(null).contains(text(R.string.continue_string)));
        // Ticking the row's own checkbox chooses that sensor, which makes Continue appear.
        click(sensors.getChildAt(0).findViewById(R.id.cbx_active));
        ((android.widget.NumberPicker) host.findViewById(R.id.absence_period)).setValue(absence);
        Launcher.tap(text(R.string.continue_string));
        return host;
    }

    @Test
    public void virtualPropertyExitSensorAbsenceAndDaysAreSaved() {
        Activity host = openExitDays(45);
        // The first CheckBox under Sunday's card is its on switch; clicking it switches Sunday
        // off, which hides Sunday's time fields.
        click(first(host.findViewById(R.id.sun_cardview), CheckBox.class));
        assertFalse(host.findViewById(R.id.cl_sunday_times).isShown());
        Launcher.tap(text(R.string.day_monday));
        TimePicker start = host.findViewById(R.id.tp_start_time);
        start.setHour(21);
        start.setMinute(30);
        Launcher.tap(text(R.string.call_apply));
        // The day label shows the start set through the picker in HH:mm form with a zero-padded
        // minute, e.g. 21 and 30 give "21:30".
        assertEquals("21:30", ((android.widget.TextView) host.findViewById(R.id.txt_monday_time_start)).getText().toString());
        tapShownFab(host);
        // The finish dialog's title shows that the update reached the server, so the pending
        // settings can be read after it.
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.manage_sensors_finish_dialog_title)));
        // Sunday, switched off, is sent as an empty window; values equal to the unit's own are not kept.
        assertEquals(map(5004, "true", 5336, "true", 5337, "45", 5288, "21:30", 5312, "00:00", 5313, "00:00"),
                server.pendingSettings(1006));
    }

    @Test
    public void theAllDaysEditorSetsEveryDayAndSwitchesThemOn() {
        Activity host = openExitDays(30);
        // Switching Sunday off first lets the test check that the all-days editor switches it back
        // on.
        click(first(host.findViewById(R.id.sun_cardview), CheckBox.class));
        Launcher.tap(text(R.string.day_all));
        TimePicker start = host.findViewById(R.id.tp_start_time);
        start.setHour(7);
        start.setMinute(15);
        // Ticking the 24-hour box makes each day a full day, so the day cards show the 24-hour
        // label instead of their start and end times.
        click(host.findViewById(R.id.twentyfour_checkBox));
        Launcher.tap(text(R.string.call_apply));
        assertTrue(first(host.findViewById(R.id.sun_cardview), CheckBox.class).isChecked());
        assertTrue(host.findViewById(R.id.txt_sunday_24_hour).isShown());
        assertFalse(host.findViewById(R.id.cl_sunday_times).isShown());
        tapShownFab(host);
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.manage_sensors_finish_dialog_title)));
        Map<Integer, String> stored = server.pendingSettings(1006);
        for (int day = 0; day < 7; day++) {
            // Each day takes four consecutive ids, a flag first and then its start time; day 0
            // uses 5287 and 5288 and day 6 uses 5311 and 5312, in line with the other test, where
            // Monday's start is 5288 and Sunday's window is 5312 and 5313.
            int flag = 5287 + 4 * day;
            assertEquals("day " + day, "true", stored.get(flag));
            assertEquals("day " + day, "07:15", stored.get(flag + 1));
        }
    }

    @Test
    public void homeAwayButtonDelayAndReminderAreSaved() {
        Activity host = ServicesCardsTest.openCard(ServicesCardsTest.openServices("7003"), R.string.home_or_away_service_title);
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.continue_string)));
        Launcher.tap(text(R.string.continue_string));
        CheckBox reminder = host.findViewById(R.id.cbx_away_state);
        android.widget.NumberPicker delay = host.findViewById(R.id.delay_picker);
        // The unit's delay of 30 s and its reminder, on.
        assertEquals(30, delay.getValue());
        assertTrue(reminder.isChecked());
        // Setting the value on the platform NumberPicker directly fires no change listener, so the
        // screen reads the new delay when it saves.
        delay.setValue(45);
        click(reminder);
        tapShownFab(host);
        confirmDone(host);
        // 5353 holds the new delay, and 5354 the reminder, now off, written as "false".
        assertEquals(map(5353, "45", 5354, "false"), server.pendingSettings(1006));
    }

    @Test
    public void theButtonsMeaningDecidesWhatIsSent() {
        // Fast dial sends the meaning and the number.
        Activity home = ServicesCardsTest.openServices("7003");
        Activity host = ServicesCardsTest.openCard(home, R.string.home_or_away_service_title);
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.continue_string)));
        ((Spinner) host.findViewById(R.id.spn_HA_function)).setSelection(1);
        // Idling after the selection lets the spinner's selection listener run before Continue is
        // tapped, so the next page matches fast dial.
        Launcher.idle();
        Launcher.tap(text(R.string.continue_string));
        Launcher.type(host, R.id.edt_fd_number, "+441632960077");
        tapShownFab(host);
        confirmDone(host);
        // Choosing spinner position 1 sends the meaning's name, FAST_DIAL_OR_SERVICE_BUTTON, and
        // the typed number exactly as entered, plus sign included.
        assertEquals(map(5352, "FAST_DIAL_OR_SERVICE_BUTTON", 5318, "+441632960077"), server.pendingSettings(1006));

        // Disabling sends the meaning alone.
        host = ServicesCardsTest.openCard(home, R.string.home_or_away_service_title);
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.continue_string)));
        // Unticking enable also disables the function spinner, so no meaning can be chosen while
        // the button is off.
        click(host.findViewById(R.id.cbx_HA_enable));
        assertFalse(host.findViewById(R.id.spn_HA_function).isEnabled());
        tapShownFab(host);
        confirmDone(host);
        // The number in this map is still the one left pending by the first save on the same unit,
        // since disabling resends only 5352.
        assertEquals(map(5352, "DISABLED", 5318, "+441632960077"), server.pendingSettings(1006));
    }

    @Test
    public void greyButtonAlarmTypeAndValueAreSaved() {
        Activity host = ServicesCardsTest.openCard(ServicesCardsTest.openServices("4711"), R.string.grey_button);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Alarm type for yellow button"));
        Spinner type = host.findViewById(R.id.spn_grey_button_alarm_type);
        View save = host.findViewById(R.id.btn_continue);
        // The spinner opens on the unit's current alarm type, and Save stays off until a value
        // differs from it.
        assertEquals("Assistance", type.getSelectedItem());
        assertFalse(save.isEnabled());
        Launcher.select(type, "Fire");
        assertTrue(save.isEnabled());
        Launcher.type(host, R.id.edt_user_defined_alarm_type, "7");
        click(save);
        // On Careline a stored update closes the screen; the type is sent as its value.
        Launcher.waitUntil(host::isFinishing);
        // Choosing "Fire" is sent under 1118 as "2", and the user-defined value typed into the
        // field is sent under 1121 as "7".
        assertEquals(map(1118, "2", 1121, "7"), server.pendingSettings(1001));
    }
}
