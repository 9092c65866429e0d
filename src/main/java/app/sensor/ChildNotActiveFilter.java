/*
 * Keeps only children whose activeInUnit is explicitly false; a null value counts as active and is
 * filtered out.
 */
package app.sensor;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Predicate;

public final class ChildNotActiveFilter implements Predicate {

    public static final ChildNotActiveFilter INSTANCE = new ChildNotActiveFilter();

    @Override
    public final boolean test(Object obj) {
        Boolean bool = ((Child) obj).activeInUnit;
        return (bool == null || bool) ? false : true;
    }
}
