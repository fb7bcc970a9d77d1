/*
 * Puts each item into a Map under the key that keyFunction yields, acting as a ThrowingBiConsumer
 * whose accept forwards to dispatch. The static helpers minEntry and sortedView go through
 * forwardCall. One picks the smallest map entry with SelectionIntentBuilder.minimum; the other
 * schedules a ConcatSource over an Iterable. Both dispatchers choose a case from the remainder of
 * the request number modulo a value mixed from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.Comparator;
import java.util.Map;

/**
 * Collects the items into a map where the item itself might be acquired by the same key.
 * @param <K> the key type
 * @param <T> the value type to store
 */
public final class KeyIndexCollector<K, T> implements ThrowingBiConsumer {
    /** The key extractor. */
    public final ThrowingFunction3<? super T, ? extends K> keyFunction;

    /**
     * These public mutable statics are not read by any method here.
     */
    public static long hashSeed1 = -2809475196591179431L;

    public static long hashSeed2 = -3592821756711087922L;

    public static long hashSeed3 = -4945480365982832967L;

    public Object dispatch(int n, Object... args) {
        try {
            switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 330:{
                        Map map = (Map) args[0];
                        Object t = (Object) args[1];

                        // Map.put replaces an earlier item under the same key, so the last item
                        // wins; items "ab" then "ac" keyed by first letter leave only "ac" under
                        // 'a'.
                        map.put(keyFunction.apply((T) t), t);
                    }
            }
        } catch (java.lang.Throwable th) {
            // Any Throwable from keyFunction or put, checked ones included, leaves unchanged
            // instead of being wrapped.
            throw KeyIndexCollector.<RuntimeException>rethrow(th);
        }
        return null;
    }

    public static final Map.Entry minEntry(Map map, Comparator comparator) {
        return (Map.Entry) KeyIndexCollector.forwardCall(230792, map, comparator);
    }

    public static AbstractCollector sortedView(Iterable iterable) {
        return (AbstractCollector) KeyIndexCollector.forwardCall(250575, iterable);
    }

    public KeyIndexCollector(ThrowingFunction3<? super T, ? extends K> keyFunction) {
        this.keyFunction = keyFunction;
    }

    public static Object forwardCall(final int n, final Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                final Map map2 = (Map) args[0];
                final Comparator comparator = (Comparator) args[1];
                // Both the map and the comparator are checked before entrySet is touched.
                NullChecks.checkNotNull(map2,
                        TextDecoder.decode("", (short) (Sequence.nextInt() ^ 0xfffffcc9)));
                final int comparatorSeed = SeedValue.next();
                NullChecks.checkNotNull(comparator,
                        NameDecoder.decode("", (short) (comparatorSeed ^ 0xffffc9eb)));
                // The comparator is applied to the Map.Entry objects themselves, not to bare keys
                // or values.
                return SelectionIntentBuilder.minimum((Iterable) map2.entrySet(),
                        comparator);
            case 3:{
                final Iterable rows = (Iterable) args[0];
                final int rowsSeed = SeedCounter.next();
                ParamChecks.checkNotNull(rows,
                        LabelDecoder.decode("", (short) (rowsSeed ^ 0xffffde9c),
                                (short) (SeedCounter.next() ^ 0xffff9108)));
                // The ConcatSource gets null as its first argument and the checked rows as its
                // second.
                return Schedulers2.schedule(new ConcatSource<>(null, rows));
            }
            default:
                return null;
        }
    }

    /**
     * The cast to T is unchecked, so a checked exception passes out; the RuntimeException return
     * type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public void accept(Object map, Object t) throws Exception {
        dispatch(435534, map, t);
    }

    @Override
    public Object dispatch3(int n, Object... args) {
        // Exposes dispatch under the ThrowingBiConsumer contract.
        return dispatch(n, args);
    }
}
