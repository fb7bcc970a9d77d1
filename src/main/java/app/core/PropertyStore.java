package app.core;

import java.util.Map;

/** An event: its type (name) and its named properties. */
public abstract class PropertyStore<T> extends ExtensionRegistryHelpers {

    public final String name;

    public PropertyStore(String name) {
        this.name = name;
    }

    public abstract Map<String, T> getStore();

    public String getName() {
        return name;
    }

    public String getValue() {
        return name;
    }

    public String getText() {
        return name;
    }

    public String getTag() {
        return name;
    }

    public String getEventType() {
        return name;
    }

    public String getEventName() {
        return name;
    }

    public String getLabel() {
        return name;
    }

    public String getKey() {
        return name;
    }

    public T getProperty(String key) {
        return getStore().get(key);
    }

    public T getValue(String key) {
        return getStore().get(key);
    }

    public Map<String, T> getValues() {
        return getStore();
    }

    public int getIntProperty(String key) {
        return getIntegerProperty(key);
    }

    /** The int property of that key. */
    public int getIntegerProperty(String key) {
        return (Integer) getStore().get(key);
    }

    public int getInt(String key) {
        return getIntegerProperty(key);
    }

    public Object invoke(int id, Object... args) {
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }

    @Override
    public String toString() {
        return name + getStore();
    }

    // the value under the key when it is of the given type, else null
    public <V> V getValue(String key, Class<V> type) {
        Object value = getStore().get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public String getCounter() {
        return name;
    }
}
