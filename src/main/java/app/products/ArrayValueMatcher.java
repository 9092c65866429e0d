package app.products;

import java.util.function.IntPredicate;

/**
 * Check if the array value at a given index equals a value (exact, case-sensitive match)
 *
 * @param values collection of existing values
 * @param value  value to find
 */
public record ArrayValueMatcher(String[] values, String value) implements IntPredicate {
    /**
     * The index must lie within values and its element be non-null; a null value never matches.
     */
    @Override
    public boolean test(final int i) {
        return values[i].equals(value);
    }
}
