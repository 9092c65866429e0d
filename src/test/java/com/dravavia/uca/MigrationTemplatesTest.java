package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import app.customerselect.UnitListViewModel;
import app.settings.base.ViewModelRegistry;
import com.dravavia.uca.entities.Unit;
import com.dravavia.uca.migration.MigrationActivity;
import com.dravavia.uca.templates.TemplateActivity;

import org.junit.Test;

public class MigrationTemplatesTest extends AppTest {

    /** Logs in as north.tech and opens unit 1025000001 (Careline, Northfield East). */
    private Activity openUnit() {
        Activity main = logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Accept"));
        Launcher.tap("Accept");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001"));
        Launcher.tap("1025000001");
        Launcher.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Launcher.next(main);
    }

    /** Picks the spinner item whose text is the given one, as a tap on it would. */
    private static void pick(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                Launcher.idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    @Test
    public void migrationMovesTheUnitToTheChosenDistrict() {
        Activity home = openUnit();
        // The services card starts the migration host for a result.
        Activity migration = Launcher.start(new Intent(home, MigrationActivity.class));
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Currently with Northfield Care, Northfield East"));
        assertFalse(migration.findViewById(R.id.btn_migrate).isEnabled());

        pick(migration.findViewById(R.id.spn_district), "Northfield West");
        assertTrue(migration.findViewById(R.id.btn_migrate).isEnabled());
        migration.findViewById(R.id.btn_migrate).performClick();
        Launcher.waitUntil(() -> Launcher.texts(null).contains("The unit now belongs to Northfield Care, Northfield West."));
        Launcher.tap("Close string");
        assertTrue(migration.isFinishing());

        // The server lists the unit in its new district.
        UnitListViewModel units = ViewModelRegistry.INSTANCE.getOrCreate(UnitListViewModel.class);
        units.loadUnitsForDistrict(102);
        Launcher.waitUntil(() -> units.unitsResult.getValue() != null);
        boolean moved = false;
        for (Unit unit : units.unitsResult.getValue().units) {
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
        assertTrue(Launcher.texts(null).contains("Apply the template East standard Careline to this unit?"));
        Launcher.tap("Apply");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Ok"));
        Launcher.tap("Ok");
        assertTrue(templates.isFinishing());
        assertEquals(1003, shadowOf(templates).getResultCode());
    }
}
