package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node holding a value and an atomic reference to another node.
 * @param <T> the value type
 */
public final class ValueNode2<T> extends AtomicReference<ValueNode2<T>> {

    /**
     * the value.
     */
    public final T value;
    /**
     * Constructor.
     * @param value the value
     */
    public ValueNode2(T value) {
        this.value = value;
    }
}
