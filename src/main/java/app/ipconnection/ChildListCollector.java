/*
 * Flattens a two-level Child tree. For each top-level Child it walks that child's own children
 * with a ChildEntryCollector, and both collectors append into the one list passed in by
 * UnitSettings.
 */
package app.ipconnection;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class ChildListCollector implements Consumer {
    public final ArrayList list;
    public final UnitSettings owner;

    public ChildListCollector(UnitSettings unitSettings, ArrayList arrayList) {
        this.owner = unitSettings;
        this.list = arrayList;
    }

    @Override
    public final void accept(Object obj) {
        UnitSettings unitSettings = this.owner;
        ArrayList arrayList = this.list;
        Child child = (Child) obj;
        child.getChilds().forEach(new ChildEntryCollector(unitSettings, arrayList, child));
    }
}
