/*
 * Holds a value fixed at construction, while its AtomicReference slot can link to another holder
 * of the same type.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder2<T> extends AtomicReference<ReferenceHolder2<T>> {
    public final T value;

    public ReferenceHolder2(T value) {
        this.value = value;
    }
}
