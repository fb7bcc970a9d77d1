package app.core;

/** CacheRecord's valueType attribute: its value, kept in the entity field parent. */
public final class ValueTypeAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).parent;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).parent = (StoredDocument) value;
    }
}
