/*
 * Accepts a child setting only when its whole name is CallSequenceRecord, a space, and one or more
 * digits.
 */
package app.alarm.sequence;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Predicate;

/**
 * Filters call sequence items.
 */
public final class CallSequenceRecordFilter implements Predicate {
    public static final CallSequenceRecordFilter INSTANCE = new CallSequenceRecordFilter();

    @Override
    public final boolean test(Object item) {
        // For example, "CallSequenceRecord 12" passes, while "CallSequenceRecord" and
        // "CallSequenceRecord 1a" fail, because matches needs the whole name to fit.
        return ((Child) item).name.matches("^CallSequenceRecord [0-9]+$");
    }
}
