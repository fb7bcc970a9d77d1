package app.core;

/** Load state of CacheRecord's hits attribute. */
public final class HitsStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getTenth((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setTenth((CacheRecord) record, (AccessMode) value);
    }
}
