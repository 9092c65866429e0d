/*
 * Tests a unit's ambient-temperature, inactivity-monitoring and hard-wired input screens. Each
 * test opens the same unit and starts a screen directly by intent, adding a controller class name
 * for the service screen. It then changes a control, saves and acknowledges the green-button
 * message. Finally it reopens the screen, which reloads the unit's settings, and reads the pending
 * value through UnitSettingsManager.currentSettings to check what the server now holds.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.Spinner;

import app.products.UnitSettingsManager;
import app.services.ServiceActivity;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.ambienttemp.AmbientTempActivity;
import com.dravavia.uca.customui.CircleSeekBar;
import com.dravavia.uca.inactivitymonitoring.InactivityMonitoringActivity;

import org.junit.Test;

public class ExitAndInputsTest extends AppTest {

    /** Logs in as north.tech and opens the Lifeline unit 572008102318005000000000005 (Northfield West). */
    private Activity openLifelineUnit() {
        // The unit stands in another district: the installer searches for its serial number.
        return DrawerTest.openUnit("north.tech", "North-2024", "572008102318005000000000005");
    }

    /**
     * The controller extra is added only when one is given; only the hard-wired input test passes
     * one.
     */
    private static Activity open(Activity home, Class<? extends Activity> host, String controller) {
        Intent intent = new Intent(home, host);
        if (controller != null) {
            intent.putExtra("controller", controller);
        }
        return Launcher.start(intent);
    }

    /** The value the server holds pending for the unit's setting, as the app last loaded it. */
    private static String pending(int settingId) {
        Settings settings = UnitSettingsManager.currentSettings;
        // Returns null while the settings or their diff are not loaded. A wait comparing the
        // expected string with it then keeps trying rather than throwing.
        return settings == null || settings.diff == null ? null : settings.diff.get(settingId);
    }

    @Test
    public void ambientTemperatureThresholdIsSavedAndReadBack() {
        Activity home = openLifelineUnit();
        Activity screen = open(home, AmbientTempActivity.class, null);
        // On open, the screen shows the unit's thresholds of 30 °C and 8 °C.
        Launcher.waitUntil(() -> Launcher.texts(null).contains("30 °C"));
        assertTrue(Launcher.texts(null).contains("8 °C"));

        ((CircleSeekBar) screen.findViewById(R.id.high_seekbar)).setCurProcess(26);
        // Setting the high bar updates its shown label straight away.
        assertTrue(Launcher.texts(null).contains("26 °C"));
        screen.findViewById(R.id.btn_continue).performClick();
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Press the green button on the unit to take the new settings."));
        Launcher.tap("Ok");
        assertTrue(screen.isFinishing());

        // The server keeps the change pending for the unit; reopening the screen reads it back.
        open(home, AmbientTempActivity.class, null);
        // The wait is also the check: it passes only once reopening the screen has loaded setting
        // 5345 with the value 26.
        Launcher.waitUntil(() -> "26".equals(pending(5345)));
    }

    @Test
    public void ambientHighThresholdCannotGoBelowTheLowOne() {
        Activity home = openLifelineUnit();
        Activity screen = open(home, AmbientTempActivity.class, null);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("30 °C"));
        CircleSeekBar high = screen.findViewById(R.id.high_seekbar);
        // Asking for 8, the shown low value, is refused, and the bar stays at 30 rather than
        // moving to the low value.
        high.setCurProcess(8);
        assertEquals(30, high.curProcess);
        assertTrue(Launcher.texts(null).contains("30 °C"));
    }

    @Test
    public void inactivityMonitoringIsSwitchedOffOnTheUnit() {
        Activity home = openLifelineUnit();
        Activity screen = open(home, InactivityMonitoringActivity.class, null);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("12 hours"));
        CheckBox enabled = screen.findViewById(R.id.cbx_enable_inactivity);
        assertTrue(enabled.isChecked());
        // The spinner's items are strings, so the selected item equals the String "5".
        assertEquals("5", ((Spinner) screen.findViewById(R.id.spn_warning_input)).getSelectedItem());

        enabled.performClick();
        // Unticking monitoring disables the period spinner.
        assertFalse(screen.findViewById(R.id.spn_inactivity_period).isEnabled());
        screen.findViewById(R.id.btn_continue).performClick();
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Press the green button on the unit to take the new settings."));
        Launcher.tap("Ok");

        open(home, InactivityMonitoringActivity.class, null);
        // Switching monitoring off leaves two settings pending: 5347 as INACTIVITY_DISABLED and
        // 5349 as false.
        Launcher.waitUntil(() -> "INACTIVITY_DISABLED".equals(pending(5347)));
        assertEquals("false", pending(5349));
    }

    @Test
    public void hardWiredInputIsEnabledAsNormallyOpen() {
        Activity home = openLifelineUnit();
        Activity screen = open(home, ServiceActivity.class, "app.garrilia.GarriLiaController");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Connected device"));
        CheckBox disabled = screen.findViewById(R.id.cbx_enable_hw_input);
        // The unit's input is DISABLED: the box is ticked and the choices are locked.
        assertTrue(disabled.isChecked());
        assertFalse(screen.findViewById(R.id.spn_input_mode).isEnabled());

        // Unticking unlocks the mode spinner so a mode can be chosen.
        disabled.performClick();
        Launcher.select(screen.findViewById(R.id.spn_input_mode), "Normally open");
        screen.findViewById(R.id.btn_continue).performClick();
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Press the green button on the unit to take the new settings."));
        Launcher.tap("Ok");

        // The same controller name is passed again so that the same screen reloads.
        open(home, ServiceActivity.class, "app.garrilia.GarriLiaController");
        Launcher.waitUntil(() -> "NORMALLY_OPEN".equals(pending(5340)));
    }
}
