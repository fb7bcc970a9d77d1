package app.core;

/** CacheRecord's priority attribute: its value, kept in the entity field type. */
public final class PriorityAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).type;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).type = (Integer) value;
    }
}
