/*
 * Checks which screen each Services card starts on three units, and supplies the navigation
 * helpers the other screen tests share. openServices or showServices brings a unit's home screen
 * to its Services tab. openCard then taps a card by its title and moves to the activity it
 * started. assertCards does not move: it reads each started intent as a class name, an optional
 * controller extra and a request code, so each expected entry is one string. tapCard idles after
 * each tap, so the started intent is recorded before it is read.
 */
package com.dravavia.uca;

import static com.dravavia.uca.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.services.ServiceActivity;
import app.ui.incomingcalls.IncomingCallsFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The Services tab's cards, per product line, and the screens they open. */
@Config(qualifiers = "h2400dp")
public class ServicesCardsTest extends AppTest {

    /** Logs in as north.tech, opens the unit with the alarm code and shows its Services tab. */
    static Activity openServices(String alarmCode) {
        // DrawerTest.openUnit does the login and unit selection; this method only adds the switch
        // to the Services tab.
        return servicesTab(DrawerTest.openUnit("north.tech", "North-2024", alarmCode));
    }

    /** Taps the unit with the alarm code in the unit list and shows its Services tab. */
    static Activity showServices(Activity main, String alarmCode) {
        // The unit list fills after a server call, so tapping before the alarm code shows up would
        // find no row.
        Launcher.waitUntil(() -> Launcher.texts(null).contains(alarmCode));
        Launcher.tap(alarmCode);
        // Waiting for a started activity ensures the unit tap has produced its intent before
        // Launcher.next is asked for the next screen.
        Launcher.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return servicesTab(Launcher.next(main));
    }

    private static Activity servicesTab(Activity home) {
        // The tab button is found by its tag within the tab bar, not by its label.
        home.findViewById(R.id.tabBar).findViewWithTag("TAB_BUTTON_SERVICES").performClick();
        // The migration card is in the expected card lists of all three units below, so its title
        // shows that the Services cards have loaded whatever the unit.
        Launcher.waitUntil(() -> Launcher.texts(home.getWindow().getDecorView()).contains(text(R.string.migration_title)));
        return home;
    }

    /** Taps the card with the title and opens the screen it asked for, as the system would. */
    static Activity openCard(Activity home, int title) {
        tapCard(home, text(title));
        return Launcher.next(home);
    }

    /** Taps the card showing the title in the home screen's own window (finished screens stay attached here). */
    static void tapCard(Activity home, String title) {
        // The search runs on the home screen's own decor view, so only views of that window are
        // matched, even after earlier card screens have been opened from it.
        View view = find(home.getWindow().getDecorView(), title);
        // The title is a TextView inside the card, so the loop climbs parent by parent to the
        // first clickable ancestor, which takes the tap.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Launcher.idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares the characters of the view's CharSequence, so styled text still
        // matches a plain title.
        return Launcher.first(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** Taps each card and reads which host (and controller) it asked for with which request code. */
    private static void assertCards(Activity home, Map<Integer, String> cards) {
        // The shadow queues each started intent, so each getNextStartedActivityForResult call
        // takes one tap's intent in the order the taps happened.
        ShadowActivity shadow = shadowOf(home);
        for (Map.Entry<Integer, String> card : cards.entrySet()) {
            tapCard(home, text(card.getKey()));
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            Intent intent = started.intent;
            String controller = intent.getStringExtra("controller");
            // Builds the compared string as class name, then the controller extra if there is one,
            // then the request code, e.g. "app.services.ServiceActivity app.speech.SpeechFragment
            // 8374858".
            String target = intent.getComponent().getClassName() + (controller == null ? "" : " " + controller);
            // The card's title is the failure message, so a failing card names itself.
            assertEquals(text(card.getKey()), card.getValue(), target + " " + started.requestCode);
        }
    }

    @Test
    public void theIncomingCallsCardOpensTheWizardInAServiceHost() {
        Activity home = openServices("5120");
        Activity host = openCard(home, R.string.incoming_calls);
        // Launcher.next returns the activity the card started, so its class shows which host was
        // used.
        assertEquals(ServiceActivity.class, host.getClass());
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Transmitter answer"));
        // The first back stack entry is the wizard's controller, so this checks the content shown
        // inside the host, not just the host class.
        assertTrue(((ServiceActivity) host).navigator.getBackstack().get(0).controller() instanceof IncomingCallsFragment);
    }

    @Test
    public void lifelineDigitalCardsOpenTheirScreens() {
        Activity home = openServices("5120");
        // A LinkedHashMap keeps the cards in insertion order, so they are tapped in that order.
        Map<Integer, String> cards = new LinkedHashMap<>();
        // Cards hosted by ServiceActivity share request code 8374858 and differ only in the
        // controller extra.
        cards.put(R.string.apn, "app.services.ServiceActivity app.ipconnection.ApnViewerController 8374858");
        cards.put(R.string.common_settings, "com.dravavia.uca.careline.commonsettings.CommonSettingsActivity 8374857");
        cards.put(R.string.sip_account, "app.services.ServiceActivity app.ipconnection.SipAccountController 8374858");
        cards.put(R.string.services_callback_phone_number, "app.services.ServiceActivity app.ipconnection.CallbackPhoneNumberController 8374858");
        cards.put(R.string.connectivity_methods, "app.services.ServiceActivity app.ipconnection.ConnectivityMethodsController 8374858");
        cards.put(R.string.services_connectivity_settings, "app.services.ServiceActivity app.ipconnection.IpConnectionDetailsController 8374858");
        cards.put(R.string.speech_messages, "app.services.ServiceActivity app.speech.SpeechFragment 8374858");
        cards.put(R.string.incoming_calls, "app.services.ServiceActivity app.ui.incomingcalls.IncomingCallsFragment 8374858");
        cards.put(R.string.outgoing_calls, "app.services.ServiceActivity app.ui.outgoingcalls.OutgoingCallsFragment 8374858");
        cards.put(R.string.migration_title, "com.dravavia.uca.migration.MigrationActivity 8374848");
        cards.put(R.string.transfer_sensors_title, "com.dravavia.uca.transfersensors.TransferSensorsActivity 8374846");
        cards.put(R.string.templates_title, "com.dravavia.uca.templates.TemplateActivity 8374847");
        assertCards(home, cards);
    }

    @Test
    public void lifelineCardsOpenTheirScreens() {
        // Alarm code 7002 opens a unit with a different card set from 5120.
        Activity home = openServices("7002");
        Map<Integer, String> cards = new LinkedHashMap<>();
        cards.put(R.string.hard_wired_input, "app.services.ServiceActivity app.garrilia.GarriLiaController 8374854");
        cards.put(R.string.home_or_away_service_title, "com.dravavia.uca.homeawaybutton.HomeAwayButtonActivity 8374856");
        cards.put(R.string.inactivity_monitoring, "com.dravavia.uca.inactivitymonitoring.InactivityMonitoringActivity 8374855");
        cards.put(R.string.ambient_integral_ambient_temp, "com.dravavia.uca.ambienttemp.AmbientTempActivity 8374853");
        cards.put(R.string.juno, "com.dravavia.uca.juno.JunoActivity 8374850");
        cards.put(R.string.migration_title, "com.dravavia.uca.migration.MigrationActivity 8374848");
        // Two cards here share request code 8374851 but start different activities, so the class
        // name is what tells them apart.
        cards.put(R.string.ip_periodic_calls, "com.dravavia.uca.solrelix.SolreLixActivity 8374851");
        cards.put(R.string.gsm_periodic_calls, "com.dravavia.uca.gsmperiodiccalls.GSMPeriodicCallsActivity 8374851");
        cards.put(R.string.transfer_sensors_title, "com.dravavia.uca.transfersensors.TransferSensorsActivity 8374846");
        cards.put(R.string.templates_title, "com.dravavia.uca.templates.TemplateActivity 8374847");
        cards.put(R.string.time_windows_title, "com.dravavia.uca.timewindows.TimeWindowsActivity 8374852");
        cards.put(R.string.virtual_property_exit_title, "com.dravavia.uca.virtualpropertyexit.VirtualPropertyExitActivity 8374849");
        assertCards(home, cards);
    }

    @Test
    public void carelineCardsOpenTheirScreens() {
        // Alarm code 4711 shows the smallest card set of the three units.
        Activity home = openServices("4711");
        Map<Integer, String> cards = new LinkedHashMap<>();
        cards.put(R.string.common_settings, "com.dravavia.uca.careline.commonsettings.CommonSettingsActivity 8374857");
        cards.put(R.string.grey_button, "app.services.ServiceActivity app.config.GreyButtonController 8374858");
        cards.put(R.string.migration_title, "com.dravavia.uca.migration.MigrationActivity 8374848");
        cards.put(R.string.transfer_sensors_title, "com.dravavia.uca.transfersensors.TransferSensorsActivity 8374846");
        cards.put(R.string.templates_title, "com.dravavia.uca.templates.TemplateActivity 8374847");
        assertCards(home, cards);
    }
}
