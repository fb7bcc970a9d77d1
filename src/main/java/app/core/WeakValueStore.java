package app.core;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;

/**
 * The entity cache's map for one type (ClassKeyedCache): values are held weakly by key, and the
 * entries of values the collector has taken are dropped before each access.
 */
public class WeakValueStore extends HashMap<Object, Reference<Object>> {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public WeakValueStore(Object unused) {
    }

    // drops the entries whose value has been collected
    public static void touch(WeakValueStore store) {
        Reference<?> reference;
        while ((reference = store.queue.poll()) != null) {
            if (reference instanceof ScheduledRef) {
                Object key = ((ScheduledRef<?>) reference).key;
                if (store.get(key) == reference) {
                    store.remove(key);
                }
            }
        }
    }
}
