package app.core;

/** Load state of CacheRecord's lastAccess attribute. */
public final class LastAccessStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getSeventh((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setSeventh((CacheRecord) record, (AccessMode) value);
    }
}
