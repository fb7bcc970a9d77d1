package app.core;

/** Load state of CacheRecord's createdAt attribute. */
public final class CreatedAtStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getSixth((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setSixth((CacheRecord) record, (AccessMode) value);
    }
}
