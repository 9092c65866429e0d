package app.products;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Predicate;

/**
 * retain only active settings of the collection
 */
public enum ActiveChildFilter implements Predicate<Child> {
    INSTANCE;

    @Override
    public boolean test(final Child c) {
        // activeInUnit is a Boolean; null counts as inactive instead of failing on unboxing.
        return c.activeInUnit != null && c.activeInUnit;
    }
}
