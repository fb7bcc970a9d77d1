package app.core;

/** Load state of CacheRecord's version attribute. */
public final class VersionStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getNinth((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setNinth((CacheRecord) record, (AccessMode) value);
    }
}
