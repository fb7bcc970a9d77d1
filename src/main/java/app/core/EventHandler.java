package app.core;

import kotlin.reflect.KProperty;

/** A property that tells its subclass of each change after it is made. */
public abstract class EventHandler extends SortedSetFactory<Object, Object> {
    public Object value;

    public EventHandler(Object initial) {
        this.value = initial;
    }

    public abstract void onEvent(TaskHandle<Object> property, Object oldValue, Object newValue);

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        Object old = this.value;
        this.value = value;
        onEvent(new TaskHandle<>(property), old, value);
    }
}
