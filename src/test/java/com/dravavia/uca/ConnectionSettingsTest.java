/*
 * Tests the Services-tab cards that edit a unit's common and connection settings. open takes a
 * snapshot of unit 1003's pending settings before the card opens. saveAndRead taps save, waits for
 * the screen to finish and returns what the server holds beyond that snapshot, so each test
 * asserts only what its own edit produced. Each test checks the value the card shows first,
 * changes one control, and checks the setting ids and raw strings that reach the server. The test
 * for unit 4711 takes no snapshot and compares unit 1001's full pending map.
 */
package com.dravavia.uca;

import static com.dravavia.uca.CallsServicesTest.added;
import static com.dravavia.uca.ServicesCardsTest.openCard;
import static com.dravavia.uca.ServicesCardsTest.openServices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The connection settings of the Lifeline Digital unit 5120 (1003). */
@Config(qualifiers = "h2400dp")
public class ConnectionSettingsTest extends AppTest {

    /**
     * Set in open before the card is shown, so saveAndRead is only meaningful after open has run.
     */
    private Map<Integer, String> before;

    /** Opens the unit's Services tab, notes the unit's pending settings and opens the card. */
    private Activity open(int card, String shown) {
        Activity home = openServices("5120");
        before = server.pendingSettings(1003);
        Activity screen = openCard(home, card);
        // Waits until a text the card shows once loaded is on screen, so the controls hold the
        // unit's values before the test reads them.
        Launcher.waitUntil(() -> Launcher.texts(null).contains(shown));
        return screen;
    }

    private Map<Integer, String> saveAndRead(Activity screen, int button) {
        screen.findViewById(button).performClick();
        Launcher.waitUntil(screen::isFinishing);
        // Subtracting the snapshot keeps settings that were already pending out of the asserted
        // map.
        return added(server.pendingSettings(1003), before);
    }

    @Test
    public void commonSettingsSaveVolumeLanguageAndTimeZoneAsRawValues() {
        Activity screen = open(R.string.common_settings, "Europe/London");
        Slider volume = screen.findViewById(R.id.s_speakerVolume);
        // Value and range are checked in one string: the slider starts at 5 within the range 1 to
        // 8.
        assertEquals("5.0 in 1.0..8.0", volume.getValue() + " in " + volume.getValueFrom() + ".." + volume.getValueTo());
        // Before any edit, the save button is disabled.
        assertFalse(screen.findViewById(R.id.btn_continue).isEnabled());
        volume.setValue(7);
        // The label beside the slider shows the whole number, 7, not the float 7.0.
        assertEquals("7", ((TextView) screen.findViewById(R.id.tv_current_speaker_volume)).getText().toString());
        ((AutoCompleteTextView) screen.findViewById(R.id.actv_speech_messages_language)).setText("Svenska", false);
        ((AutoCompleteTextView) screen.findViewById(R.id.actv_timezone)).setText("Europe/Oslo", false);
        // The language chosen as Svenska is saved as the code SV, while volume and time zone are
        // saved as set. Passing false to setText above fills each field without filtering or
        // opening its drop-down.
        assertEquals(Map.of(3140, "7", 3141, "SV", 3142, "Europe/Oslo"), saveAndRead(screen, R.id.btn_continue));
    }

    @Test
    public void carelineCommonSettingsShowOnlyTheVolumeAndSaveIt() {
        Activity screen = openCard(openServices("4711"), R.string.common_settings);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Speaker volume"));
        Slider volume = screen.findViewById(R.id.s_speakerVolume);
        // The float comparison uses a zero delta, so the starting volume must be exactly 4.
        assertEquals(4.0f, volume.getValue(), 0f);
        assertFalse(screen.findViewById(R.id.til_speech_messages_language).isShown());
        assertFalse(screen.findViewById(R.id.til_timezone).isShown());
        volume.setValue(6);
        screen.findViewById(R.id.btn_continue).performClick();
        Launcher.waitUntil(screen::isFinishing);
        // This unit writes the volume to two settings, 1124 and 1125, both with 6.
        assertEquals(Map.of(1124, "6", 1125, "6"), server.pendingSettings(1001));
    }

    @Test
    public void connectivityMethodsSaveTheTickedMethod() {
        Activity screen = open(R.string.connectivity_methods, "WiFi");
        // Cellular is already ticked, so only WiFi changes.
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_cellular)).isChecked());
        CheckBox wifi = screen.findViewById(R.id.cb_wifi);
        assertFalse(wifi.isChecked());
        wifi.performClick();
        // Only setting 3152 is added; nothing for cellular appears among the new entries.
        assertEquals(Map.of(3152, "true"), saveAndRead(screen, R.id.btn_continue));
    }

    @Test
    public void ipConnectionDetailsSaveTheFirstReceiversAddress() {
        Activity screen = open(R.string.services_connectivity_settings, "Receiver a");
        EditText address = screen.findViewById(R.id.edt_address);
        // The address field holds host and port together as one string.
        assertEquals("arc1.example.net:5060", address.getText().toString());
        address.setText("arc9.example.net:5061");
        assertEquals(Map.of(3157, "arc9.example.net:5061"), saveAndRead(screen, R.id.btn_continue));
    }

    @Test
    public void sipAccountSavesTheUserName() {
        Activity screen = open(R.string.sip_account, "User name");
        EditText user = screen.findViewById(R.id.edt_username_sip_account_1);
        assertEquals("unit5120", user.getText().toString());
        user.setText("unit5121");
        assertEquals(Map.of(3147, "unit5121"), saveAndRead(screen, R.id.btn_continue));
    }

    @Test
    public void theApnViewerLeadsToTheApnEditor() {
        Activity screen = open(R.string.apn, "internet.example");
        screen.findViewById(R.id.fab_edit_apn).performClick();
        // The editor's field may not exist until the viewer swaps to the editor, so the null check
        // must come before isShown.
        Launcher.waitUntil(() -> screen.findViewById(R.id.edt_apn) != null && screen.findViewById(R.id.edt_apn).isShown());
        EditText apn = screen.findViewById(R.id.edt_apn);
        apn.setText("iot.example");
        assertEquals(Map.of(3144, "iot.example"), saveAndRead(screen, R.id.btn_continue));
    }

    @Test
    public void theCallbackNumberShowsThePendingValueAndSavesANewOne() {
        Activity screen = open(R.string.services_callback_phone_number, "Callback phone number");
        EditText number = screen.findViewById(R.id.edt_callback_phone_number);
        // The unit has not taken the stored number yet: the screen shows it.
        assertEquals("+441632960098", number.getText().toString());
        number.setText("+441632960077");
        screen.findViewById(R.id.btn_continue).performClick();
        Launcher.waitUntil(screen::isFinishing);
        // Checked by key in the full pending map, because 3143 already held a pending value before
        // the edit.
        assertEquals("+441632960077", server.pendingSettings(1003).get(3143));
    }
}
