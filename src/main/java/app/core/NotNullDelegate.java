package app.core;

import kotlin.reflect.KProperty;

/** A property that must be set before it is read. */
public class NotNullDelegate<T> extends SortedSetFactory<Object, T> {
    public T value;

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        if (value == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        this.value = value;
    }
}
