/*
 * A single shared, stateless consumer that clears a settings Child's activeInUnit flag; any item
 * that is not a Child throws ClassCastException.
 */
package app.priremex;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Consumer;

public final class DeactivateChildConsumer implements Consumer {
    public static final DeactivateChildConsumer INSTANCE = new DeactivateChildConsumer();

    @Override
    public final void accept(Object item) {
        ((Child) item).activeInUnit = false;
    }
}
