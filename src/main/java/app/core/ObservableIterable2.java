/*
 * Wraps a Source5 and a starting item as an Iterable whose iterators subscribe a
 * RecentValueObserver to the source. It also hosts two static array helpers: a binary search over
 * a range of a short array, and a mapping of floats into a list. Every entry point boxes its
 * arguments and passes a numeric id to a dispatch method that switches on that id modulo a value
 * from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ObservableIterable2<T> implements Iterable<T> {
    public static long serialId = -4453897557930727610L;
    /**
     * Starting value handed to the RecentValueObserver built in the iterator branch.
     */
    public final T item;
    /**
     * Subscribed again on each run of the iterator branch, so two iterators mean two
     * subscriptions.
     */
    public final Source5<? extends T> source;

    /**
     * Searches array from fromIndex inclusive to toIndex exclusive, matching the initial low and
     * high set in case 2.
     */
    public static final int binarySearch(short[] array, short key, int fromIndex, int toIndex) {
        return (Integer) dispatch(112100, array, Short.valueOf(key), Integer.valueOf(fromIndex), Integer.valueOf(toIndex));
    }

    // Routes an encoded method id to the matching implementation below.
    public static Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short[] array = (short[]) args[0];
                short key = (Short) args[1];
                int fromIndex = (Integer) args[2];
                int toIndex = (Integer) args[3];
                // The null-check message for array is built character by character from the
                // cursor, using a mask from SeedStore.classSeed().
                int seed = SeedStore.classSeed();
                short mask = (short) (~-171 & seed | ~seed & ~0xaa);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    codes[count] = codec.decodeStep(codec.encodeStep(ch) - (count ^ mask));
                    count++;
                }
                Checks.checkNotNull(array, new String(codes, 0, count));
                // Both bounds and the array length go to checkRange before any element is read.
                AbstractFloatList.INSTANCE.checkRange(fromIndex, toIndex, array.length);
                // The key is widened without sign, so a key of -1 is compared as 65535, while
                // array elements are passed still signed.
                int target = key & 0xffff;
                int low = fromIndex;
                int high = toIndex - 1;
                int result;
                // Binary search; yields -(insertion point + 1) when the key is absent.
                while (true) {
                    if (low > high) {
                        result = -(low + 1);
                        break;
                    }
                    // Addition binds before >>>, so this is (low + high) >>> 1; the unsigned shift
                    // keeps the midpoint right even when the sum overflows int. With fromIndex 0
                    // and toIndex 3, the first probe is index 1.
                    result = low + high >>> 1;
                    int comparison = ClassLoaderResolver.combineInts(array[result], target);
                    // A negative comparison moves the search right, zero stops with the found
                    // index in result, and a positive one moves it left; if low passes high with
                    // low at 2, the result is -3.
                    if (comparison < 0) {
                        low = result + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        break;
                    }
                    high = result - 1;
                }
                return result;
            }
            case 3: {
                float[] array = (float[]) args[0];
                KeyExtractor transform = (KeyExtractor) args[1];
                short key = (short) (SeedGenerator.getSeed() ^ 0x414e);
                int seed = SeedGenerator.getSeed();
                Checks.checkNotNull(array, TextDecoder.decode("", key, (short) ((seed | 0x22f8) & (~seed | ~8952))));
                int seed2 = SeedStore.classSeed();
                short base = (short) ((seed2 | 0xffffc166) & (~seed2 | ~-16026));
                int seed3 = SeedStore.classSeed();
                short offset = (short) ((seed3 | 0xffffce64) & (~seed3 | ~-12700));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodecBase codec = CodecBase.forCode(ch);
                    codes[count] = codec.decodeStep(base + count + codec.encodeStep(ch) + offset);
                    count++;
                }
                Checks.checkNotNull(transform, new String(codes, 0, count));
                // The list is presized to the array length and filled in array order, with one
                // extractKey call per float and each value boxed.
                Collection collection = new ArrayList<>(array.length);
                for (float value : array) {
                    collection.add(transform.extractKey(value));
                }
                return (List) collection;
            }
            default:
                return null;
        }
    }

    public static final List boxAll(float[] array, KeyExtractor converter) {
        return (List) dispatch(428613, array, converter);
    }

    public ObservableIterable2(Source5<? extends T> source, T t) {
        this.source = source;
        this.item = t;
    }

    @Override
    public Iterator<T> iterator() {
        // Each call builds a fresh iterator through dispatchPrivate rather than reusing earlier
        // state.
        return (Iterator) dispatchPrivate(35931, new Object[0]);
    }

    private Object dispatchPrivate(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2961: {
                // A new observer seeded with item is subscribed to source, and the returned
                // iterator reads from that observer.
                RecentValueObserver observer = new RecentValueObserver<>(item);
                source.subscribe(observer);
                return new RecentValueIterator(observer);
            }
            default:
                return null;
        }
    }

    /**
     * Exposes the instance dispatcher, so ids routed here reach the same switch as iterator().
     */
    public Object invoke(int methodId, Object... args) {
        return dispatchPrivate(methodId, args);
    }
}
