package app.core;

/** Load state of CacheRecord's label attribute. */
public final class LabelStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getTail((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setTail((CacheRecord) record, (AccessMode) value);
    }
}
