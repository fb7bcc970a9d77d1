package app.core;

/** CacheRecord's expiryMillis attribute: its value, kept in the entity field primaryKey. */
public final class ExpiryMillisAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).primaryKey;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).primaryKey = (Long) value;
    }
}
