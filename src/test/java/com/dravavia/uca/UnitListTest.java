package com.dravavia.uca;

import static com.dravavia.uca.LoginTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.products.UnitSettingsManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Units are told apart by their alarm codes; the screen is tall enough for the whole list. */
@Config(qualifiers = "h1400dp")
public class UnitListTest extends AppTest {

    /** Logs in for the first time and accepts the EULA: the unit list shows. */
    private Activity openList(String user, String password) {
        Activity activity = logIn(user, password);
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.eula_accept)));
        Launcher.tap(text(R.string.eula_accept));
        return activity;
    }

    @Test
    public void aUserWithTwoCustomersPicksOneAndADistrict() {
        Activity activity = openList("installer", "Install-2024");
        // This user starts with no customer chosen, so no units are listed until the filter picks
        // one.
        Launcher.waitUntil(() -> Launcher.texts(null).contains(text(R.string.no_customer_selected)));
        activity.findViewById(R.id.iv_filter).performClick();
        // Lets the filter panel settle before its customer and district fields are filled.
        Launcher.idle();
        Launcher.pick(activity, R.id.actv_customer, "Southbay Living");
        Launcher.pick(activity, R.id.actv_district, "Southbay Central");
        Launcher.tap(text(R.string.customer_district_search));
        Launcher.waitUntil(() -> Launcher.texts(null).contains("7001"));
        // 4711, which the other tests see listed for a different user, must not show for the
        // chosen customer and district.
        assertFalse(Launcher.texts(null).contains("4711"));
    }

    @Test
    public void aDistrictNarrowsTheList() {
        Activity activity = openList("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("4711"));
        activity.findViewById(R.id.iv_filter).performClick();
        Launcher.pick(activity, R.id.actv_district, "Northfield West");
        Launcher.tap(text(R.string.customer_district_search));
        // Waiting on 4712 first ensures the filtered reply has arrived. Checking the absent codes
        // before that could pass on a list that had not loaded yet.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("4712"));
        List<String> shown = Launcher.texts(null);
        assertTrue(shown.contains("7002"));
        assertFalse(shown.contains("4711"));
        assertFalse(shown.contains("5120"));
    }

    @Test
    public void aStatusChipKeepsOnlyUnitsOfItsColour() {
        openList("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("4711"));
        Launcher.tap(text(R.string.devices_status_yellow));
        List<String> shown = Launcher.texts(null);
        assertTrue(shown.contains("4712"));
        assertTrue(shown.contains("5120"));
        assertFalse(shown.contains("4711"));
        assertFalse(shown.contains("7002"));
        // Blue matches none of these units and gives the no-results text. A second tap on blue
        // brings back 4711, which yellow had hidden, so after it no colour filter hides units.
        Launcher.tap(text(R.string.devices_status_blue));
        assertTrue(Launcher.texts(null).contains(text(R.string.no_results)));
        Launcher.tap(text(R.string.devices_status_blue));
        assertTrue(Launcher.texts(null).contains("4711"));
    }

    @Test
    public void searchingAnAlarmCodeOpensItsUnit() {
        Activity activity = openList("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("4711"));
        EditText search = activity.findViewById(R.id.tiet_search);
        Launcher.type(activity, R.id.tiet_search, "4712");
        // The search runs through the editor's search action, as the keyboard's search key would
        // trigger it, not through the typed text alone.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Launcher.waitUntil(() -> activity.isFinishing());
        Activity home = Launcher.next(activity);
        assertEquals(HomeActivity.class, home.getClass());
        // Alarm code 4712 must resolve to the unit with serial 1025000002, which is stored as the
        // current unit.
        assertEquals("1025000002", MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", ""));
    }

    @Test
    public void settingsStillLoadingForAUnitLeftDoNotAnswerTheNextUnit() throws Exception {
        openList("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("4711"));
        List<UnitSettingsManager.SettingsSnapshot> answers = new ArrayList<>();
        // Records every settings answer in arrival order; observeForever needs no lifecycle owner,
        // so answers are recorded without any screen observing.
        UnitSettingsManager.settingsEvents.observeForever(answers::add);
        // Unit 1001 (settings version 1.4) is left for unit 1005 (4.0) before its settings arrive.
        UnitSettingsManager.fetchSettings(1001, false, true, "FIRST_UNIT");
        // The second fetch starts straight after the first, while the first reply is still
        // outstanding.
        UnitSettingsManager.fetchSettings(1005, false, true, "SECOND_UNIT");
        Launcher.waitUntil(() -> answers.stream().anyMatch(a -> a.command.equals("SECOND_UNIT")));
        // Whichever reply comes last has landed.
        for (int i = 0; i < 25; i++) {
            // Twenty-five rounds of 20 ms sleeps and main-looper runs give about half a second of
            // real time, enough for a late reply for unit 1001 to be delivered and recorded.
            Thread.sleep(20);
            Launcher.idle();
        }
        // findFirst takes the first answer tagged SECOND_UNIT. Both that answer and
        // currentSettings must carry 4.0, the version of unit 1005. A late 1.4 reply for unit 1001
        // must therefore neither carry that tag nor overwrite the current settings.
        UnitSettingsManager.SettingsSnapshot second = answers.stream().filter(a -> a.command.equals("SECOND_UNIT")).findFirst().get();
        assertEquals("4.0", second.settings.version);
        assertEquals("4.0", UnitSettingsManager.currentSettings.version);
    }
}
