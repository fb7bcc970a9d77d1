package app.core;

/** CacheRecord's hits attribute: its value, kept in the entity field offset. */
public final class HitsAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).offset;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).offset = (Long) value;
    }
}
