package app.core;

/** CacheRecord's updatedAt attribute: its value, kept in the entity field length. */
public final class UpdatedAtAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).length;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).length = (Long) value;
    }
}
