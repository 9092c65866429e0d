/*
 * Exercises the unit's Phone tab end to end under Robolectric. openPhoneTab opens a unit through
 * DrawerTest and clicks the tab button found by its tag. manage taps the visible manage button,
 * starts the screen it requested and pauses and stops home by reflection, because Robolectric does
 * not move the activity below on its own. send and back undo this: they pass the manage screen's
 * result to home, then restart and resume it so the tab shows fresh data. The helpers share the
 * home field, so openPhoneTab must run first; the last three tests skip back and read pending
 * settings on the test server instead.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The Phone tab's jobs, from the launcher: log in, open a unit, go to Phone, act, read what shows
 * after the manage screen has sent its changes.
 */
public class PhoneTabTest extends AppTest {

    /**
     * Set by openPhoneTab; manage, send and back all act on it, so calling them first throws
     * NullPointerException.
     */
    private Activity home;

    private Activity openPhoneTab(String serial) {
        home = DrawerTest.openUnit("north.tech", "North-2024", serial);
        home.getWindow().getDecorView().findViewWithTag("TAB_BUTTON_PHONE").performClick();
        // Lets the tab's content load before callers wait on its texts.
        Launcher.idle();
        return home;
    }

    /** Taps the shown list's round button and starts the manage screen it asks for. */
    private Activity manage() {
        // shown returns null when nothing matches, so this line throws if the manage button is not
        // in the tree.
        shown(home.getWindow().getDecorView(), R.id.fab_manage_configs).performClick();
        Launcher.idle();
        Activity manage = Launcher.next(home);
        // The system stops the screen below.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
        // ReflectionHelpers looks the method up by these exact parameter types, so if the
        // framework's signature differs this call fails with a reflection error.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performStop",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "stop"));
        // Callers tap rows only once the list view is present.
        Launcher.waitUntil(() -> shown(manage.getWindow().getDecorView(), R.id.rv_items) != null);
        return manage;
    }

    /** Taps the send button, waits until the screen closes and hands its result back to the tab. */
    private void send(Activity manage) {
        // Waits for the finish button in case it is not yet in the view tree right after Apply.
        Launcher.waitUntil(() -> shown(manage.getWindow().getDecorView(), R.id.fab_finish) != null);
        shown(manage.getWindow().getDecorView(), R.id.fab_finish).performClick();
        // The result code and result intent are read in back only after the screen has called
        // finish.
        Launcher.waitUntil(manage::isFinishing);
        back(manage);
    }

    /** Hands the finished screen's result to the tab and brings the tab back, as the system does. */
    private void back(Activity manage) {
        // The recorded start request is what receiveResult matches against to deliver the result
        // to the right request code; it is taken from home's shadow, so send can deliver one
        // result per manage call.
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(started, shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        // Restart and then resume is the order the system uses for a stopped activity, so whatever
        // home does on return runs before the test reads the list.
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performRestart",
                ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "resume"));
        Launcher.idle();
    }

    private static View shown(View view, int id) {
        // Returns null when no view in the tree matches; the IP call test relies on this to assert
        // a field is absent.
        return Launcher.first(view, v -> v.getId() == id);
    }

    /** Picks an item in the drop-down that follows the label. */
    private static void pick(String label, String item) {
        // The label and its drop-down must share a parent. Unlike typeNextTo, this scans every
        // child of the row, so the first visible Spinner wins even if it comes before the label.
        ViewGroup row = (ViewGroup) Launcher.find(label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            // isShown skips spinners that are hidden in the current form layout.
            if (row.getChildAt(i) instanceof Spinner && row.getChildAt(i).isShown()) {
                Launcher.select((Spinner) row.getChildAt(i), item);
                return;
            }
        }
        throw new AssertionError("no drop-down after " + label);
    }

    /** Taps a tab of the pager and lets its page scroll in. */
    private static void tapTab(String title) {
        Launcher.tap(title);
        // Advances the main looper clock by one second so the pager's scroll finishes before texts
        // are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /**
     * Starts at the child after the label, so an EditText placed before the label in the same row
     * is never chosen; it has package visibility so other tests in this package can call it.
     */
    static void typeNextTo(String label, String text) {
        View labelView = Launcher.find(label);
        ViewGroup row = (ViewGroup) labelView.getParent();
        for (int i = row.indexOfChild(labelView) + 1; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof EditText && row.getChildAt(i).isShown()) {
                ((EditText) row.getChildAt(i)).setText(text);
                // Runs work posted by the text change before the next step.
                Launcher.idle();
                return;
            }
        }
        throw new AssertionError("no field after " + label);
    }

    @Test
    public void carelineContactEditIsSentAndListed() {
        openPhoneTab("1025000001");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("arc1.example.net:5060"));
        // This unit shows all three tabs and the IP destination row.
        assertTrue(Launcher.texts(null).containsAll(java.util.List.of("Contacts", "Sequences", "Events", "Address 1", "SCAIP")));
        Activity manage = manage();
        Launcher.tap("Address 1");
        assertTrue(Launcher.texts(null).containsAll(java.util.List.of("Protocol", "Connection type", "SIP account", "Speech method", "Voice over IP")));
        typeNextTo("Alarm code", "5150");
        Launcher.tap("Apply");
        send(manage);
        // Seeing the new alarm code proves the round trip: the manage screen sent it and home
        // showed the updated list on return.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("5150"));
    }

    @Test
    public void carelineSequenceStepIsSentAndListed() {
        openPhoneTab("1025000001");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Address 1"));
        tapTab("Sequences");
        // Each sequence row reads as its four steps joined by spaces; the edit below changes step
        // 3 of sequence 2 from None to Address 1.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Number 1 Number 2 None None"));
        Activity manage = manage();
        Launcher.tap("Sequence 2");
        pick("Step 3", "Address 1");
        Launcher.tap("Apply");
        send(manage);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Number 1 Number 2 Address 1 None"));
    }

    @Test
    public void carelineEventSequenceIsSentAndListed() {
        openPhoneTab("1025000001");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Address 1"));
        tapTab("Events");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Fire"));
        Activity manage = manage();
        Launcher.tap("Fire");
        pick("Choose sequence", "Sequence 3");
        Launcher.tap("Apply");
        send(manage);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Sequence 3"));
    }

    @Test
    public void lifelineDigitalContactNumberIsSentAndListed() {
        openPhoneTab("2817000003");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("arc1.example.net:5060"));
        assertTrue(Launcher.texts(null).containsAll(java.util.List.of("Events", "Address 1", "Address 2")));
        Activity manage = manage();
        Launcher.tap("Number 1");
        // On this unit the contact form has no speech method field, unlike the first test's unit.
        assertFalse(Launcher.texts(null).contains("Speech method"));
        typeNextTo("Phone number", "+441632960077");
        Launcher.tap("Apply");
        send(manage);
        // Waiting for the list to reappear after the return comes before scrolling it.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("arc1.example.net:5060"));
        ((androidx.recyclerview.widget.RecyclerView) shown(home.getWindow().getDecorView(), R.id.rv_items)).scrollToPosition(3);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("+441632960077"));
        // The server must also hold the number as pending setting 3076 for unit 1003.
        assertEquals("+441632960077", server.pendingSettings(1003).get(3076));
    }

    @Test
    public void lifelineUnitIdIsAppliedToAllCallsAndSent() {
        openPhoneTab("572008102318005000000000005");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("+441632960021"));
        // This unit has no Events tab.
        assertFalse(Launcher.texts(null).contains("Events"));
        Activity manage = manage();
        Launcher.type(manage, R.id.edt_unit_id, "7002");
        Launcher.tap("Apply to all");
        // Finish is clicked without send, because these tests check only what reached the server.
        shown(manage.getWindow().getDecorView(), R.id.fab_finish).performClick();
        // Apply to all writes the typed id into each call, giving four pending settings in this
        // data set.
        Launcher.waitUntil(() -> server.pendingSettings(1005).size() == 4);
        // Setting 5186 is one of the four and holds the typed id.
        assertEquals("7002", server.pendingSettings(1005).get(5186));
    }

    @Test
    public void lifelineSequenceRecordIsSent() {
        openPhoneTab("572008102318005000000000005");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("+441632960021"));
        tapTab("Sequences");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("CallSequence 2"));
        Activity manage = manage();
        Launcher.tap("CallSequence 2");
        // The first row of the sequence editor holds the two spinners changed below.
        View row = ((ViewGroup) shown(manage.getWindow().getDecorView(), R.id.rv_sequence)).getChildAt(0);
        Launcher.select(row.findViewById(R.id.spn_item_value), "1");
        Launcher.select(row.findViewById(R.id.spn_no_of_dial_attempts_value), "7");
        Launcher.tap("Apply");
        shown(manage.getWindow().getDecorView(), R.id.fab_finish).performClick();
        Launcher.waitUntil(() -> server.pendingSettings(1005).size() == 2);
        // Exact map equality proves no setting other than these two was sent.
        assertEquals(java.util.Map.of(5228, "1", 5227, "7"), server.pendingSettings(1005));
    }

    @Test
    public void lifelineDestinationTurnedIntoIpCallIsSent() {
        openPhoneTab("572008102318005000000000005");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("+441632960021"));
        Activity manage = manage();
        View screen = manage.getWindow().getDecorView();
        Launcher.tap("Destination 1");
        // The call method spinner is absent until the call type becomes IP call; then the four IP
        // fields appear.
        assertEquals(null, shown(screen, R.id.spn_call_method));
        Launcher.select((Spinner) shown(screen, R.id.spn_call_type), "IP call");
        assertTrue(shown(screen, R.id.spn_call_method) != null && shown(screen, R.id.spn_ipacs_gsm_call_method) != null
                && shown(screen, R.id.spn_supported_protocol) != null && shown(screen, R.id.spn_connection_type) != null);
        Launcher.type(manage, R.id.edt_info, "arc9.example.net");
        Launcher.select((Spinner) shown(screen, R.id.spn_ipacs_gsm_call_method), "Dial out");
        Launcher.tap("Apply");
        shown(screen, R.id.fab_finish).performClick();
        Launcher.waitUntil(() -> server.pendingSettings(1005).size() == 3);
        // Exactly three settings are pending: the call type, the typed address and the chosen dial
        // method.
        assertEquals(java.util.Map.of(5151, "IP_CALL", 5155, "arc9.example.net", 5159, "DIAL_OUT"), server.pendingSettings(1005));
    }
}
