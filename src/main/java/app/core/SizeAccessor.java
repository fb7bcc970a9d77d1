package app.core;

/** CacheRecord's size attribute: its value, kept in the entity field flags. */
public final class SizeAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).flags;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).flags = (Integer) value;
    }
}
