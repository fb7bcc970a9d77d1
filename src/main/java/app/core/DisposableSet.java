/*
 * Keeps an insertion-ordered set of ChangeSink objects, and also records each added sink's
 * metadata in a separate types set. On disposal it writes each sink's pending value into a
 * TypeRegistry under its metadata's value type, then empties both sets. add, clear,
 * removeSubscription and disposeAll each pass a fixed code to dispatchSet, which picks its case
 * from that code's remainder modulo a value derived from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class DisposableSet extends LinkedHashSet {
    public final TypeRegistry registry;
    /**
     * Holds each distinct metadata of the added sinks; because it is a HashSet, two sinks sharing
     * one metadata leave a single entry.
     */
    public final Set<EntityMetadata<?>> types;

    public DisposableSet(TypeRegistry typeRegistry) {
        this.registry = typeRegistry;
        this.types = new HashSet<>();
    }

    private Object dispatchSet(int i, Object... objArr) {

        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                ChangeSink<?> changeSink = (ChangeSink) objArr[0];
                boolean z = false;
                // Metadata is recorded only when the sink was not already present, so re-adding a
                // sink changes nothing and returns false.
                if (super.add(changeSink)) {
                    this.types.add(changeSink.metadata);
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                Iterator it = iterator();
                while (it.hasNext()) {
                    ChangeSink<?> changeSink2 = (ChangeSink<?>) it.next();
                    // prepare runs before pendingValue is read, and a null pending value is
                    // skipped rather than stored.
                    changeSink2.prepare();
                    Object objPendingValue = changeSink2.pendingValue();
                    if (objPendingValue != null) {
                        this.registry.store(changeSink2.metadata.getValueType(), objPendingValue);
                    }
                }
                // Goes through the overridden clear, so both the sinks and the recorded types are
                // dropped after the pass.
                clear();
                return null;
            case 370:
                return Boolean.valueOf(removeSubscription((ChangeSink) (Object) objArr[0]));
            case 555:
                super.clear();
                this.types.clear();
                return null;
            default:
                return null;
        }
    }

    @Override
    public boolean add(Object o) {
        return ((Boolean) dispatchSet(112468, o)).booleanValue();
    }

    @Override
    public void clear() {
        dispatchSet(185187);
    }

    public boolean removeSubscription(ChangeSink<?> changeSink) {
        return ((Boolean) dispatchSet(39565, changeSink)).booleanValue();
    }

    public void disposeAll() {
        dispatchSet(237386);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchSet(i, objArr);
    }
}
