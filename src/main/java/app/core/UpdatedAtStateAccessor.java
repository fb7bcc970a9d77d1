package app.core;

/** Load state of CacheRecord's updatedAt attribute. */
public final class UpdatedAtStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getEighth((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setEighth((CacheRecord) record, (AccessMode) value);
    }
}
