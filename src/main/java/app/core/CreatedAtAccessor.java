package app.core;

/** CacheRecord's createdAt attribute: its value, kept in the entity field size. */
public final class CreatedAtAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).size;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).size = (Long) value;
    }
}
