package app.core;

/** Load state of CacheRecord's valueType attribute. */
public final class ValueTypeStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getFirst((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setFirst((CacheRecord) record, (AccessMode) value);
    }
}
