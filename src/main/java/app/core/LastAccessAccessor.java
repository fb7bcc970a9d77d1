package app.core;

/** CacheRecord's lastAccess attribute: its value, kept in the entity field duration. */
public final class LastAccessAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).duration;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).duration = (Long) value;
    }
}
