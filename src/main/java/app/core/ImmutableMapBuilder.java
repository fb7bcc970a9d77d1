package app.core;

import java.util.Collections;
import java.util.Map;

public final class ImmutableMapBuilder<K, V> {
    public static long seed = 706635022205076709L;
    public final Map<K, V> entries;

    public ImmutableMapBuilder(int capacity) {
        entries = CacheConfig.createMap(capacity);
    }

    private Object dispatchImpl(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 1:
                result = entries.size() != 0 ? Collections.unmodifiableMap(entries) : Collections.emptyMap();
                break;
            case 2:
                {
                    Object key = (Object) args[0];
                    Object value = (Object) args[1];
                    result = this;
                    entries.put((K) key, (V) value);
                    break;
                }
            case 3:
                {
                    Map otherMap = (Map) args[0];
                    result = this;
                    entries.putAll(otherMap);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Map<K, V> build() {
        return (Map) dispatchImpl(1);
    }

    public ImmutableMapBuilder<K, V> put(K key, V value) {
        return (ImmutableMapBuilder) dispatchImpl(92318, key, value);
    }

    public ImmutableMapBuilder<K, V> putAll(Map<K, V> otherMap) {
        return (ImmutableMapBuilder) dispatchImpl(26379, otherMap);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
