package app.core;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A read view of a map whose missing keys have an implicit value (Kotlin's withDefault): reads go to
 * the wrapped map; getOrImplicitDefault asks the function for keys the map lacks.
 */
public final class KeyedMap<K, V> extends AbstractMap<K, V> implements MapWithDefault<K, V> {
    public final Map<K, V> map;
    public final KeyExtractor<K, V> defaultValue;

    public KeyedMap(Map<K, V> map, KeyExtractor<K, V> defaultValue) {
        this.map = map;
        this.defaultValue = defaultValue;
    }

    @Override
    public Map<K, V> getDelegate() {
        return map;
    }

    @Override
    public V getOrImplicitDefault(K key) {
        if (map.containsKey(key)) {
            return map.get(key);
        }
        return defaultValue.extractKey(key);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean equals(Object other) {
        return map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
