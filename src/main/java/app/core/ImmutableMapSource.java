/*
 * Abstract base that keeps a read-only view of a key-to-supplier map for subclasses that yield
 * maps of derived values.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public abstract class ImmutableMapSource<K, V, V2> implements ValueCallback2<Map<K, V2>> {
    public final Map<K, ValueSupplier<V>> suppliers;

    public ImmutableMapSource(Map<K, ValueSupplier<V>> map) {
        this.suppliers = Collections.unmodifiableMap(map);
    }
}
