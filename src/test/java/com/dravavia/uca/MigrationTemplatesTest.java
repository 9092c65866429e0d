/*
 * Tests of two screens opened from a unit: moving the unit to another district and applying a
 * configuration template. Each test starts the target activity directly with an intent from the
 * home activity and waits for the server's data to appear. It then drives the screen and checks
 * either the result code the activity finishes with or the server's state afterwards. One test
 * stops the server first to check the connection error.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.customerselect.UnitListViewModel;
import app.settings.base.ViewModelRegistry;
import com.dravavia.uca.entities.Unit;
import com.dravavia.uca.migration.MigrationActivity;
import com.dravavia.uca.templates.TemplateActivity;

import org.junit.Test;

public class MigrationTemplatesTest extends AppTest {

    /** Logs in as north.tech and opens unit 1025000001 (Careline, Northfield East). */
    private Activity openUnit() {
        return DrawerTest.openUnit("north.tech", "North-2024", "1025000001");
    }

    @Test
    public void migrationMovesTheUnitToTheChosenDistrict() {
        Activity home = openUnit();
        // The services card starts the migration host for a result.
        Activity migration = Launcher.start(new Intent(home, MigrationActivity.class));
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Currently with Northfield Care, Northfield East"));
        // The migrate button stays disabled until a district is chosen in the spinner.
        assertFalse(migration.findViewById(R.id.btn_migrate).isEnabled());

        // select sets the spinner position and advances the main looper by 100 ms so the selection
        // listener runs.
        Launcher.select(migration.findViewById(R.id.spn_district), "Northfield West");
        assertTrue(migration.findViewById(R.id.btn_migrate).isEnabled());
        migration.findViewById(R.id.btn_migrate).performClick();
        Launcher.waitUntil(() -> Launcher.texts(null).contains("The unit now belongs to Northfield Care, Northfield West."));
        Launcher.tap("Close");
        assertTrue(migration.isFinishing());

        // The server lists the unit in its new district.
        UnitListViewModel units = ViewModelRegistry.INSTANCE.getOrCreate(UnitListViewModel.class);
        // The view model comes from the shared registry, and loading district 102 asks the server
        // again. Finding the serial there shows the move reached the server, not just the screen.
        units.loadUnitsForDistrict(102);
        Launcher.waitUntil(() -> units.unitsResult.getValue() != null);
        boolean moved = false;
        for (Unit unit : units.unitsResult.getValue().units) {
            // Using |= keeps moved true once any listed unit matches.
            moved |= "1025000001".equals(unit.serialNumber);
        }
        assertTrue(moved);
    }

    @Test
    public void finishingWithoutAChangeGivesBack1004() {
        Activity home = openUnit();
        Activity migration = Launcher.start(new Intent(home, MigrationActivity.class));
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Northfield East"));
        Launcher.tap("Finish");
        assertTrue(migration.isFinishing());
        // Finishing without a migration ends the activity with result code 1004.
        assertEquals(1004, shadowOf(migration).getResultCode());
    }

    @Test
    public void templateIsAppliedToTheUnitAfterConfirming() {
        Activity home = openUnit();
        Activity templates = Launcher.start(new Intent(home, TemplateActivity.class));
        Launcher.waitUntil(() -> Launcher.texts(null).contains("East standard Careline"));
        // Only the district's own templates are listed.
        assertFalse(Launcher.texts(null).contains("Central Lifeline"));

        Launcher.tap("East standard Careline");
        // Tapping a template asks for confirmation, naming the template.
        assertTrue(Launcher.texts(null).contains("Apply the template East standard Careline to this unit?"));
        Launcher.tap("Apply");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Ok"));
        Launcher.tap("Ok");
        assertTrue(templates.isFinishing());
        // Confirming and then dismissing the result finishes the activity with result code 1003.
        assertEquals(1003, shadowOf(templates).getResultCode());
    }

    @Test
    public void templatesThatCannotBeLoadedShowTheConnectionError() {
        Activity home = openUnit();
        // The server is stopped before the templates screen starts, so its first load fails.
        server.stop();
        Launcher.start(new Intent(home, TemplateActivity.class));
        Launcher.waitUntil(() -> Launcher.texts(null).contains(LoginTest.text(R.string.ERROR_CONNECTION)));
    }
}
