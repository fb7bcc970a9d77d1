package app.core;

/** Load state of CacheRecord's tags attribute. */
public final class TagsStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getSecond((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setSecond((CacheRecord) record, (AccessMode) value);
    }
}
