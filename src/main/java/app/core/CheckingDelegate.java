package app.core;

import kotlin.reflect.KProperty;

/** A property whose action may refuse a change before it is made. */
public class CheckingDelegate<T> extends SortedSetFactory<Object, T> {
    public T value;
    public final Folder<? super KProperty<?>, ? super T, ? super T, Boolean> action;

    public CheckingDelegate(T initial, Folder<? super KProperty<?>, ? super T, ? super T, Boolean> action) {
        this.value = initial;
        this.action = action;
    }

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        if (Boolean.TRUE.equals(action.invoke(property, this.value, value))) {
            this.value = value;
        }
    }
}
