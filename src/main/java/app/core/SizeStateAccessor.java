package app.core;

/** Load state of CacheRecord's size attribute. */
public final class SizeStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getFifth((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setFifth((CacheRecord) record, (AccessMode) value);
    }
}
