package app.core;

/** CacheRecord's weight attribute: its value, kept in the entity field index. */
public final class WeightAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).index;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).index = (Integer) value;
    }
}
