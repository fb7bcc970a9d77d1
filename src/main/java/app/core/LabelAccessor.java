package app.core;

/** CacheRecord's label attribute: its value, kept in the entity field label. */
public final class LabelAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).label;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).label = (String) value;
    }
}
