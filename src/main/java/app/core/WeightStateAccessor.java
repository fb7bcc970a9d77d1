package app.core;

/** Load state of CacheRecord's weight attribute. */
public final class WeightStateAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return CacheRecord.getFourth((CacheRecord) record);
    }

    @Override
    public void put(Object record, Object value) {
        CacheRecord.setFourth((CacheRecord) record, (AccessMode) value);
    }
}
