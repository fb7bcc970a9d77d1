package app.core;

import java.util.Set;

/** CacheRecord's tags attribute: its value, kept in the entity field segments. */
public final class TagsAccessor implements KeyValueStore2 {
    @Override
    public Object get(Object record) {
        return ((MediaEntity) record).segments;
    }

    @Override
    public void put(Object record, Object value) {
        ((MediaEntity) record).segments = (Set) value;
    }
}
