package app.core;

/** Load state of CacheRecord's priority attribute. */
public final class PriorityStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getThird((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setThird((CacheRecord) record, (AccessMode) value);
    }
}
