/*
 * Matches a CustomersResponse.Customer whose customerId equals the id given at construction.
 */
package app.customerselect;

import com.dravavia.uca.entities.CustomersResponse;

import java.util.function.Predicate;

public final class CustomerIdPredicate implements Predicate {
    public final int customerId;

    public CustomerIdPredicate(int customerId) {
        this.customerId = customerId;
    }

    @Override
    public final boolean test(Object obj) {
        // A non-Customer argument fails the cast with ClassCastException. The Integer id is
        // unboxed before comparing.
        return this.customerId == ((CustomersResponse.Customer) obj).customerId.intValue();
    }
}
