package app.core;

/** CacheRecord's version attribute: its value, kept in the entity field startTime. */
public final class VersionAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).startTime;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).startTime = (Long) value;
    }
}
