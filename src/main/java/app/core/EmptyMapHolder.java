/*
 * Holds a map of value suppliers and, on each get(), resolves every supplier into a new
 * unmodifiable map. Static helpers return a shared empty-map supplier and a builder sized by the
 * caller. Instance and static entry points forward integer codes to switch methods, and each
 * branch is picked by the code modulo a value derived from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder<K, V> extends ImmutableMapSource<K, V, V> {
    /**
     * One shared instance, so every call that reaches the empty branch gets this same supplier
     * object.
     */
    public static final ValueSupplier<Map<Object, Object>> EMPTY_HOLDER = ValueHolder4.of(Collections.emptyMap());

    public EmptyMapHolder(Map map) {
        super(map);
    }

    /**
     * Delegates to the one-argument constructor and ignores the LongConstants argument.
     */
    public EmptyMapHolder(Map map, LongConstants longConstants) {
        this(map);
    }

    public static <K, V> ValueSupplier<Map<K, V>> empty() {
        return (ValueSupplier) dispatchStatic(356082);
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 932: {
                // Resolves every supplier into an unmodifiable snapshot.
                Map m = CacheConfig.newLinkedHashMap(suppliers.size());
                // A new map is built on every call, so each supplier runs again each time and
                // earlier snapshots keep their old values.
                for (Map.Entry entry : suppliers.entrySet()) {
                    m.put(entry.getKey(), ((ValueSupplier) entry.getValue()).get());
                }
                return Collections.unmodifiableMap(m);
            }
            default:
                return null;
        }
    }

    public static <K, V> MapBuilder2<K, V> builder(int estimatedSize) {
        return (MapBuilder2) dispatchStatic(39569, estimatedSize);
    }

    public static Object dispatchStatic(int n, Object... args) {
        Object result;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5: {
                int intValue = (Integer) args[0];
                // The builder receives the caller's estimated size and null as its second
                // argument.
                result = new MapBuilder2<>(intValue, null);
                break;
            }
            case 6:
                result = EMPTY_HOLDER;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Map<K, V> get() {
        return (Map<K, V>) handle(126218);
    }

    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
