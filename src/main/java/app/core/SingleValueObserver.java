/*
 * Waits for a source to finish and then sends one result to a ResultCallback11: the stored value,
 * otherwise the default, otherwise a NoSuchElementException. It implements two observer styles, so
 * onSuccess and onNext share one code and only store the value, each call overwriting the one
 * before. upstream holds the current Drainable; error, completion and drain replace it with
 * DisposableHelper.DISPOSED, which is the state isCancelled2 checks for. The static helpers map a
 * double array through a KeyExtractor and binary-search a slice of an int array.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class SingleValueObserver<T> implements Observer7<T>, Subscriber2<T>, Drainable {

    public final ResultCallback11<? super T> downstream;
    public T value;

    public final T defaultValue;

    public Drainable upstream;

    public SingleValueObserver(ResultCallback11<? super T> downstream, T defaultValue) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onSubscribe(Drainable d) {
        route(605885, d);
    }

    @Override
    public void onSuccess(T value) {
        route(420843, value);
    }

    @Override
    public void onNext(T value) {
        route(420843, value);
    }

    @Override
    public void onError3(Throwable e) {
        route(242665, e);
    }

    @Override
    public void onComplete() {
        route(242691);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) route(309733);
    }

    @Override
    public void drain() {
        route(64761);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }

    // Maps an operation code to its implementation.
    private Object route(int code, Object... args) {
        Boolean result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable e = (Throwable) args[0];
                // The stored value is cleared before the error is signalled, so it is not held
                // after the terminal event.
                upstream = DisposableHelper.DISPOSED;
                value = null;
                downstream.onError(e);
                break;
            }
            case 5307: {
                // upstream is marked disposed before any downstream call, so isCancelled2 already
                // reports true inside those callbacks.
                upstream = DisposableHelper.DISPOSED;
                T current = value;
                // A null value means nothing arrived. With no items and a default of 0 the
                // downstream gets 0, and with a null default it gets an error instead.
                if (current != null) {
                    value = null;
                    downstream.onSuccess(current);
                    break;
                }
                T fallback = defaultValue;
                if (fallback != null) {
                    downstream.onSuccess(fallback);
                    break;
                }
                downstream.onError(new NoSuchElementException());
                break;
            }
            case 5415:
                // The upstream is drained first and only then replaced by the disposed marker.
                upstream.drain();
                upstream = DisposableHelper.DISPOSED;
                break;
            case 5421:
                value = (T) args[0];
                break;
            case 5831: {
                Drainable d = (Drainable) args[0];
                // downstream.onSubscribe runs only when DisposableHelper.replace accepts the new
                // Drainable. This object, not the upstream, is handed down, so cancelling from
                // downstream goes through drain.
                if (DisposableHelper.replace(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                // Reference comparison against the shared DISPOSED marker.
                result = upstream == DisposableHelper.DISPOSED;
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object routeStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] values = (double[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                short valuesKey = (short) (RandomSeeds.nextInt3() ^ 0x7a51);
                int valuesSeed = RandomSeeds.nextInt3();
                NullChecks.checkNotNull(values, UuidTypeHandler.decodeString("", valuesKey, (short) ((valuesSeed | 0x5513) & (~valuesSeed | ~21779))));
                short extractorKey = (short) (SeedGenerator.getSeed() ^ 0x412);
                int extractorSeed = SeedGenerator.getSeed();
                NullChecks.checkNotNull(extractor, ObservableWrapper6.decodeString("", extractorKey, (short) ((extractorSeed | 0x6b9a) & (~extractorSeed | ~27546))));
                // One key per element, in input order, and the capacity matches the input length.
                Collection arrayList = new ArrayList<>(values.length);
                double[] source = values;
                for (double value : source) {
                    arrayList.add(extractor.extractKey(value));
                }
                return (List) arrayList;
            }
            case 3: {
                int[] array = (int[]) args[0];
                int searchValue = ((Integer) args[1]).intValue();
                int lowerIndex = ((Integer) args[2]).intValue();
                int upperIndex = ((Integer) args[3]).intValue();
                NullChecks.checkNotNull(array, StringDecoderB.decode("", (short) (MersenneTwisterRandom.nextInt2() ^ 0xffffb196)));
                // toIndex is exclusive, which is why high starts at upperIndex - 1.
                AbstractFloatList.rangeChecker.checkRange(lowerIndex, upperIndex, array.length);
                int low = lowerIndex;
                int high = upperIndex - 1;
                while (low <= high) {
                    // The unsigned shift keeps the midpoint non-negative even when low + high
                    // overflows int.
                    int mid = (low + high) >>> 1;
                    int midVal = array[mid];
                    // combineInts acts as the comparison: a negative result moves the search
                    // right, zero returns mid, and a positive result moves it left.
                    int cmp = ClassLoaderResolver.combineInts(midVal, searchValue);
                    if (cmp < 0) {
                        low = mid + 1;
                    } else if (cmp <= 0) {
                        return Integer.valueOf(mid);
                    } else {
                        high = mid - 1;
                    }
                }
                // When the value is not found the result is -(insertion point + 1). Searching for
                // 5 in {1, 3, 7}, with an ordering like Integer.compare, moves low to 2 and then
                // high to 1, so the method returns -3.
                return Integer.valueOf(-(low + 1));
            }
            default:
                return null;
        }
    }

    public static final int binarySearch(int[] array, int searchValue, int fromIndex, int toIndex) {
        return ((Integer) routeStatic(362673, array, Integer.valueOf(searchValue), Integer.valueOf(fromIndex), Integer.valueOf(toIndex))).intValue();
    }

    public static final List extractKeys(double[] values, KeyExtractor extractor) {
        return (List) routeStatic(474770, values, extractor);
    }
}
