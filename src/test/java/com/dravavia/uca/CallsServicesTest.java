/*
 * Drives the call service screens through the UI, each opened from the services list as a card. It
 * checks the values sent by reading the server's pending settings for the unit. Screens for unit
 * 1003 are reached with code 5120, and those for unit 1005 with 7002. Where the server already
 * holds pending values for the unit, the test snapshots them first and compares only what was
 * added. For unit 1005 the whole map is compared. The Config qualifier gives the screen a height
 * of 2400dp.
 */
package com.dravavia.uca;

import static com.dravavia.uca.ServicesCardsTest.openCard;
import static com.dravavia.uca.ServicesCardsTest.openServices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravavia.uca.customui.NumberPicker;
import com.dravavia.uca.customui.TimePicker;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The call services: incoming and outgoing calls (Lifeline Digital), GSM and IP periodic calls (Lifeline). */
@Config(qualifiers = "h2400dp")
public class CallsServicesTest extends AppTest {

    private static void click(Activity activity, int id) {
        // The click runs at once; Launcher.idle then lets posted main-thread work finish before
        // the next step reads the screen.
        activity.findViewById(id).performClick();
        Launcher.idle();
    }

    /** What the unit's stored settings gained since before (the seed holds pending values of its own). */
    static Map<Integer, String> added(Map<Integer, String> after, Map<Integer, String> before) {
        // Copies after, then removes each entry equal in both key and value to one in before. A
        // changed value stays and an unchanged one goes: before {1:"a", 2:"b"} and after {1:"a",
        // 2:"c"} give {2:"c"}. Keys that were removed do not show.
        Map<Integer, String> out = new HashMap<>(after);
        out.entrySet().removeAll(before.entrySet());
        return out;
    }

    private static NumberPicker picker(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Opens the incoming calls wizard of the Lifeline Digital unit and waits for its first page. */
    private Activity openIncomingCalls(Activity home) {
        Activity wizard = openCard(home, R.string.incoming_calls);
        // The first page is taken as ready once its language option's text appears.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Svenska"));
        return wizard;
    }

    @Test
    public void theIncomingCallsWizardSavesTheChangedValuesAndShowsThemOnReopening() {
        Activity home = openServices("5120");
        Map<Integer, String> before = server.pendingSettings(1003);
        Activity wizard = openIncomingCalls(home);
        Launcher.tap("Svenska");
        click(wizard, R.id.next);
        Launcher.tap("Enable ring signal to speaker");
        click(wizard, R.id.next);
        // The starting values are 2 rings and 3 max steps, as the next test checks. Stepping by +2
        // and -1 gives 4 and 2, the values expected under 3132 and 3133.
        picker(wizard, R.id.np_nbr_of_times).stepBy(2);
        picker(wizard, R.id.np_max_number_of_steps).stepBy(-1);
        click(wizard, R.id.btn_continue);
        // The wizard finishes after saving, and only then is the server read.
        Launcher.waitUntil(wizard::isFinishing);
        // Tapping Svenska records SV under 3129, and the tapped ring-signal checkbox records false
        // under 3130.
        assertEquals(Map.of(3129, "SV", 3130, "false", 3132, "4", 3133, "2"), added(server.pendingSettings(1003), before));

        // Reopening from the same home screen must show each saved value on its page: the
        // language, the unchecked ring signal, and both pickers.
        Activity again = openIncomingCalls(home);
        assertTrue(((RadioButton) Launcher.find("Svenska")).isChecked());
        click(again, R.id.next);
        assertFalse(((CompoundButton) Launcher.find("Enable ring signal to speaker")).isChecked());
        click(again, R.id.next);
        assertEquals(4, picker(again, R.id.np_nbr_of_times).getValue());
        assertEquals(2, picker(again, R.id.np_max_number_of_steps).getValue());
    }

    @Test
    public void eachRingStepPickerShowsItsOwnSettingAndRange() {
        Activity wizard = openIncomingCalls(openServices("5120"));
        click(wizard, R.id.next);
        click(wizard, R.id.next);
        NumberPicker rings = picker(wizard, R.id.np_nbr_of_times);
        NumberPicker maxSteps = picker(wizard, R.id.np_max_number_of_steps);
        NumberPicker steps = picker(wizard, R.id.np_number_of_steps);
        // Each picker carries its own setting's value and range: rings 2 in 1..10, max steps 3 in
        // 0..10, steps 1 in 1..5.
        assertEquals("2 in 1..10", rings.getValue() + " in " + rings.minValue + ".." + rings.maxValue);
        assertEquals("3 in 0..10", maxSteps.getValue() + " in " + maxSteps.minValue + ".." + maxSteps.maxValue);
        assertEquals("1 in 1..5", steps.getValue() + " in " + steps.minValue + ".." + steps.maxValue);
        // Nothing changed: the last page offers no save.
        assertEquals(View.GONE, wizard.findViewById(R.id.btn_continue).getVisibility());
        // One step on the steps picker, from 1 to 2, counts as a change, so the save button
        // appears.
        steps.stepBy(1);
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.btn_continue).getVisibility());
    }

    @Test
    public void outgoingCallsSendTheChosenItemsRawValue() {
        Activity home = openServices("5120");
        Map<Integer, String> before = server.pendingSettings(1003);
        Activity screen = openCard(home, R.string.outgoing_calls);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Pre alarm signal"));
        RadioGroup preAlarm = screen.findViewById(R.id.rg_pre_alarm_signal);
        // The second option is checked at first, and the finish button stays hidden until
        // something changes.
        assertTrue(((RadioButton) preAlarm.getChildAt(1)).isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.fab_finish).getVisibility());
        preAlarm.getChildAt(0).performClick();
        click(screen, R.id.fab_finish);
        Launcher.waitUntil(screen::isFinishing);
        // Choosing the first option sends its raw value, 0, under 3136.
        assertEquals(Map.of(3136, "0"), added(server.pendingSettings(1003), before));
    }

    @Test
    public void gsmPeriodicCallsSaveTheNumberOfDays() {
        Activity home = openServices("7002");
        Activity screen = openCard(home, R.string.gsm_periodic_calls);
        Launcher.waitUntil(() -> screen.findViewById(R.id.gsm_periodic_call_view).isShown());
        NumberPicker days = picker(screen, R.id.np_gsm_days);
        // Days start at 7 in 0..31, and continue is disabled until a change. Three steps up give
        // 7+3=10, which is sent under 5327.
        assertEquals("7 in 0..31", days.getValue() + " in " + days.minValue + ".." + days.maxValue);
        assertFalse(screen.findViewById(R.id.btn_continue).isEnabled());
        days.stepBy(3);
        click(screen, R.id.btn_continue);
        // Waits until the first pending value arrives, then compares the whole map, since unit
        // 1005 holds no pending values before the save here.
        Launcher.waitUntil(() -> !server.pendingSettings(1005).isEmpty());
        assertEquals(Map.of(5327, "10"), server.pendingSettings(1005));
    }

    @Test
    public void disabledGsmPeriodicCallsSendZeroDaysAndNoAlarms() {
        Activity screen = openCard(openServices("7002"), R.string.gsm_periodic_calls);
        Launcher.waitUntil(() -> screen.findViewById(R.id.gsm_periodic_call_view).isShown());
        // Unchecking enabled disables the days picker. The save then sends 0 days and false for
        // both 5323 and 5324.
        click(screen, R.id.cbx_enabled);
        assertFalse(picker(screen, R.id.np_gsm_days).isEnabled());
        click(screen, R.id.btn_continue);
        Launcher.waitUntil(() -> !server.pendingSettings(1005).isEmpty());
        assertEquals(Map.of(5323, "false", 5324, "false", 5327, "0"), server.pendingSettings(1005));
    }

    @Test
    public void ipPeriodicCallsShowTheTimeoutsInHoursAndSendOneMinuteWhenDisabled() {
        Activity screen = openCard(openServices("7002"), R.string.ip_periodic_calls);
        Launcher.waitUntil(() -> screen.findViewById(R.id.ip_periodic_call_view).isShown());
        TimePicker mains = screen.findViewById(R.id.tp_ip_mains);
        TimePicker battery = screen.findViewById(R.id.tp_ip_battery);
        // The pickers show hours and minutes: mains at 1:0 and battery at 4:0.
        assertEquals("1:0 4:0", mains.getHour() + ":" + mains.getMinute() + " " + battery.getHour() + ":" + battery.getMinute());
        click(screen, R.id.cbx_enabled);
        // With periodic calls disabled, both timeouts are sent as 1, along with false under 5320.
        click(screen, R.id.btn_continue);
        Launcher.waitUntil(() -> !server.pendingSettings(1005).isEmpty());
        assertEquals(Map.of(5320, "false", 5330, "1", 5332, "1"), server.pendingSettings(1005));
    }

    @Test
    public void ipPeriodicCallsSendTheTimeShownWhenTheHourIsZero() {
        Activity screen = openCard(openServices("7002"), R.string.ip_periodic_calls);
        Launcher.waitUntil(() -> screen.findViewById(R.id.ip_periodic_call_view).isShown());
        TimePicker mains = screen.findViewById(R.id.tp_ip_mains);
        TimePicker battery = screen.findViewById(R.id.tp_ip_battery);
        mains.views.minPicker.stepBy(-1);
        battery.views.minPicker.stepBy(-4);
        battery.views.maxPicker.stepBy(4);
        // After these steps both times have a zero hour: mains shows 0:1 and battery shows 0:5.
        assertEquals("0:1 0:5", mains.getHour() + ":" + mains.getMinute() + " " + battery.getHour() + ":" + battery.getMinute());
        click(screen, R.id.btn_continue);
        Launcher.waitUntil(() -> !server.pendingSettings(1005).isEmpty());
        Map<Integer, String> sent = server.pendingSettings(1005);
        // With a zero hour the values sent are the minutes shown, 1 and 5, under 5330 and 5332.
        assertEquals("1 5", sent.get(5330) + " " + sent.get(5332));
    }
}
