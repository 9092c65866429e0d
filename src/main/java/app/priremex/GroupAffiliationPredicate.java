/*
 * Predicate that matches a settings Child whose numeric id equals the index of the captured
 * sensor's group affiliation.
 */
package app.priremex;

import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Predicate;

public final class GroupAffiliationPredicate implements Predicate {
    public final Sensor sensor;

    public GroupAffiliationPredicate(Sensor sensor) {
        this.sensor = sensor;
    }

    @Override
    public final boolean test(Object item) {
        Sensor source = this.sensor;
        // intValue unboxes the id, so a Child with a null id throws; for example, id 3 matches
        // only a group index of 3.
        return ((Child) item).id.intValue() == source.getGroupAffiliation().index;
    }
}
