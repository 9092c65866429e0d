/*
 * Accepts a Child whose name equals the given name exactly, case-sensitively. A child with a null
 * name never matches, while a null filter name throws.
 */
package app.unit.filter;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Predicate;

/** Matches children by name */
public final class ChildNameFilter implements Predicate<Child> {

    public final String childName;

    public ChildNameFilter(String childName) {
        this.childName = childName;
    }

    @Override
    public boolean test(Child group) {
        return childName.equals(group.name);
    }
}
