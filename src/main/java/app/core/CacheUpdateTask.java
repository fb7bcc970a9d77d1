/*
 * Keeps a listener entry per key source and hands the key to it: when run, it creates the entry
 * for the key's source if the listener source has none, then calls update on that entry with the
 * key. Each dispatch method reduces its integer code modulo 0x7c9f1820 XOR RandomSeeds.nextInt3()
 * and runs the matching case. The static toMap and asObservable pass fixed codes and their
 * arguments through dispatchStatic, which either builds an insertion-ordered map from key/value
 * pairs or wraps a source with the default scheduler.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CacheUpdateTask implements Runnable {
    public static long serialVersionUid = 7028635084060361255L;
    public final ListenerSource listeners;
    public final StateNode key;

    public CacheUpdateTask(ListenerSource listeners, StateNode key) {
        this.listeners = listeners;
        this.key = key;
    }

    /**
     * Only case 4085 does any work; any other remainder returns null and changes no state, so run
     * has an effect only when its code reduces to 4085.
     */
    private Object dispatch(int nextInt, Object... Array) {
        switch (nextInt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // createEntry is called only when entries has no key for this source, so an entry
                // that is already present is reused rather than made again.
                if (this.listeners.entries.containsKey((Object) this.key.getSource()) == false) {
                    listeners.createEntry(this.key.getSource());
                }
                listeners.entries.get(this.key.getSource()).update(this.key);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // run takes no arguments, so it passes a fixed code and an empty argument array to
        // dispatch.
        dispatch(538199);
    }

    public Object dispatchOverride(int nextInt, Object... Array) {
        return dispatch(nextInt, Array);
    }

    public static Object dispatchStatic(int nextInt, Object... Array) {
        switch (nextInt % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 2: {
                Source5 $receiver = (Source5) Array[0];

                // The receiver is wrapped by Observable4.wrap, and the result is bound to
                // Schedulers.defaultScheduler().
                return Observable4.wrap($receiver).withScheduler(Schedulers.defaultScheduler());
            }
            case 3: {
                ItemSequence $receiver2 = (ItemSequence) Array[0];
                KeyExtractor transform = (KeyExtractor) Array[1];

                int seed = SeedGenerator.getSeed();
                Intrinsics.checkNotNull($receiver2, CipherUtils.decryptString("", (short) ((seed | 0x49e7) & (~seed | ~18919))));
                int seed2 = IntSource.next();
                Intrinsics.checkNotNull(transform, BooleanSingleWrapper.decryptString("", (short) (~-88 & seed2 | ~seed2 & ~0x57)));
                // A LinkedHashMap keeps insertion order, and a repeated key keeps its first
                // position but takes the later value: the pairs (a,1), (b,2), (a,3) give {a=3,
                // b=2}.
                Map result = (Map) new LinkedHashMap<>();
                for (Iterator iterator = $receiver2.iterator(); iterator.hasNext();) {
                    Object element = iterator.next();
                    // The transform must return a Pair3 for every element, or the cast throws
                    // ClassCastException and no map is returned.
                    Pair3 transformed1 = (Pair3) transform.extractKey(element);
                    result.put(transformed1.getKey(), transformed1.getValue());
                }
                return result;
            }
        }
    }

    public static final Map toMap(ItemSequence $receiver, KeyExtractor transform) {
        return (Map) dispatchStatic(92319, $receiver, transform);
    }

    public static Observable4 asObservable(Source5 $receiver) {
        return (Observable4) dispatchStatic(191228, $receiver);
    }
}
