/*
 * Per-grandchild step run by ChildListCollector: turns each qualifying Child of one parent into a
 * TextSetting and appends it to the list that the caller shares across all parents.
 */
package app.ipconnection;

import app.settings.model.TextSetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ChildEntryCollector implements Consumer {
    public final Child child;
    public final ArrayList list;
    public final UnitSettings owner;

    public ChildEntryCollector(UnitSettings unitSettings, ArrayList arrayList, Child child2) {
        this.owner = unitSettings;
        this.list = arrayList;
        this.child = child2;
    }

    @Override
    public final void accept(Object obj) {
        UnitSettings unitSettings = this.owner;
        ArrayList arrayList = this.list;
        Child child3 = (Child) obj;
        // Only the "Code" entry and entries whose name matches the settings pattern are collected
        if (Intrinsics.areEqual("Code", child3.name) || UnitSettings.CONFIG_CODE_PATTERN.matches(child3.name)) {
            String str = child3.displayName;
            String str2 = child3.value;
            // The id is unboxed here, so a child with a null id throws NullPointerException before
            // anything is added.
            int intValue = child3.id.intValue();
            Map<Integer, String> map = unitSettings.settingDiff;
            // settingDiff may be null, and then the fourth TextSetting argument is null. Otherwise
            // it is the value stored under this child's id, or null if that id has no entry.
            String str3 = map == null ? null : map.get(child3.id);
            // Entries are appended in forEach order, so the list keeps the order of getChilds().
            arrayList.add(new TextSetting(intValue, str, str2, str3));
        } else {
            MainApplication instance = MainApplication.instance;
        }
    }
}
