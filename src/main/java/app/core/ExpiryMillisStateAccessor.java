package app.core;

/** Load state of CacheRecord's expiryMillis attribute. */
public final class ExpiryMillisStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getHead((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setHead((CacheRecord) record, (AccessMode) value);
    }
}
