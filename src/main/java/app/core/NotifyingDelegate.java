package app.core;

import kotlin.reflect.KProperty;

/** A property whose action hears of each change after it is made. */
public class NotifyingDelegate<T> extends SortedSetFactory<Object, T> {
    public T value;
    public final Folder<? super KProperty<?>, ? super T, ? super T, ?> action;

    public NotifyingDelegate(T initial, Folder<? super KProperty<?>, ? super T, ? super T, ?> action) {
        this.value = initial;
        this.action = action;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        T old = this.value;
        this.value = value;
        action.invoke(property, old, value);
    }
}
