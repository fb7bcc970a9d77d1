/*
 * Wraps a store and an argument as a Callable, and offers static helpers that read a long array
 * and filter an iterable into a collection. Every public method passes a numeric key to one of two
 * dispatchers. Each dispatcher picks its case from the key modulo (0x7c9f1820 XOR
 * RandomSeeds.nextInt3()), so which case runs depends on that runtime value. The instance case
 * removes the argument from store.source. The static cases null-check their arguments before
 * working.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public class FilterCallable implements Callable {
    /**
     * The object that the removal case takes out of store.source.
     */
    public final Object argument;
    public final u3beu13a1 store;

    public FilterCallable(u3beu13a1 store, Object obj) {
        super();
        this.store = store;
        this.argument = obj;
    }

    @Override public Object call() throws Exception {
        // Always returns null, because every branch of dispatchCall returns null.
        return dispatchCall(198337);
    }

    public static final long sumLongs(long[] elems) {
        return (Long) dispatch(72536, new Object[]{elems});
    }

    private Object dispatchCall(int key, Object... os) {
        // Keys whose remainder is not 517 fall to the default branch and do nothing.
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                this.store.source.remove(this.argument);
                return null;
            default:
                return null;
        }
    }

    /**
     * When the filtering case runs, this returns the same collection that was passed in, with the
     * accepted elements appended; otherwise it returns null.
     */
    public static final Collection filter(Iterable iterable, Collection collection, KeyExtractor keyExtractor) {
        return (Collection) dispatch(520929, iterable, collection, keyExtractor);
    }

    public static Object dispatch(int key, Object... os) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] ls = (long[]) os[0];
                int seed = RandomSource.nextInt2();
                int seed2 = RandomSource.nextInt2();
                MessageTask.checkNotNull(ls, UuidTypeHandler.decodeString("", (short) ((seed | 0xffff9cdf) & (~seed | ~-25377)), (short) ((seed2 | 0xfffff594) & (~seed2 | ~-2668))));
                // Boxes the element at index 1, so an array shorter than two elements throws
                // ArrayIndexOutOfBoundsException.
                return LongBoxer.box(ls[1]);
            }
            case 3: {
                Iterable iterable = (Iterable) os[0];
                Collection collection = (Collection) os[1];
                KeyExtractor keyExtractor = (KeyExtractor) os[2];
                int seed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(iterable, ObservableWrapper6.decodeString("", (short) (~4680 & seed | ~seed & 0x1248), (short) (SeedState.getSeedIndex() ^ 0x628d)));
                int seed2 = RandomSource.nextInt2();
                MessageTask.checkNotNull(collection, StringDecoderB.newDecoder("", (short) (~-7616 & seed2 | ~seed2 & ~0x1dbf)));
                int seed3 = SeedStore.classSeed();
                MessageTask.checkNotNull(keyExtractor, ScheduledTaskPool.decode("", (short) (~-1542 & seed3 | ~seed3 & ~0x605), (short) (SeedStore.classSeed() ^ 0xffffddf0)));
                // Adds every element accepted by the predicate to the target collection.
                for (Object element : iterable) {
                    // The extractor's result is cast to Boolean and unboxed, so a non-Boolean
                    // result throws ClassCastException and a null result throws
                    // NullPointerException.
                    if (((Boolean) keyExtractor.extractKey(element))) {
                        // Repeats follow the target's add rules: a Set keeps one copy, while a
                        // List keeps every accepted element in iteration order.
                        collection.add(element);
                    }
                }
                return collection;
            }
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... params) {
        // Routes only to the instance dispatcher, never to the static one.
        return dispatchCall(key, params);
    }

}
