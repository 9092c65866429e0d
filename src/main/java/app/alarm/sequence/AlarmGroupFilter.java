/*
 * Accepts a child setting only when its name is exactly one of three group labels for alarm type
 * or event sequences. Every other name is rejected.
 */
package app.alarm.sequence;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Predicate;

/**
 * Filters child items that represent an alarm group.
 */
public final class AlarmGroupFilter implements Predicate {
    /**
     * A single shared instance serves every caller, since the filter keeps no state.
     */
    public static final AlarmGroupFilter INSTANCE = new AlarmGroupFilter();

    @Override
    public final boolean test(Object item) {
        // The cast assumes every tested item is a Child, so any other type throws
        // ClassCastException.
        Child child = (Child) item;

        // The names are compared exactly, so case or spacing differences do not match.
        if ("CallSequence per alarm type group".equals(child.name)
                || "Sequence per alarm type group".equals(child.name)
                || "Sequence per event group".equals(child.name)) {
            return true;
        }

        return false;
    }
}
