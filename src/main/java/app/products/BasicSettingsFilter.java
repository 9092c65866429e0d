/*
 * Keeps children whose name contains "Basic settings" anywhere, matched case-sensitively; the
 * single enum constant is the shared predicate.
 */
package app.products;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Predicate;

/**
 * retain only "Basic settings" containers
 */
public enum BasicSettingsFilter implements Predicate<Child> {
    INSTANCE;

    @Override
    public boolean test(final Child c) {
        return c.name.contains("Basic settings");
    }
}
