package app.core;

import java.util.Map;

// A map with an implicit default (Kotlin's MapWithDefault): the map it wraps, and the value for any key.
public interface MapWithDefault<K, V> extends Map<K, V> {
    Map<K, V> getDelegate();

    V getOrImplicitDefault(K key);
}
