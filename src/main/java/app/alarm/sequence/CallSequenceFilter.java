/*
 * Singleton predicate that accepts a settings Child whose whole name is "CallSequence" plus a
 * number, such as "CallSequence 4". It rejects "Sequence 4", which buildSequence does accept.
 */
package app.alarm.sequence;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Predicate;

public final class CallSequenceFilter implements Predicate {
    public static final CallSequenceFilter INSTANCE;

    static {
        CallSequenceFilter callSequenceFilterHelper = new CallSequenceFilter();
        INSTANCE = callSequenceFilterHelper;
    }

    public final boolean test(Object obj) {
        return ((Child) obj).name.matches("^CallSequence [0-9]+$");
    }
}
