/*
 * Applies timeouts to a Publisher. One publisher bounds the wait for the first item, and a
 * selector returns a publisher for each item that bounds the wait for the next. Subscribing picks
 * a timeout subscriber based on whether a fallback publisher was given. The static helpers append
 * a Collection of numbers to a long array and compute a bitwise majority of three ints.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class TimeoutObservable5<T, U, V> extends SourceWrapper2<T, T> {

    public final Publisher<U> firstTimeout;
    public final ThrowingFunction3<? super T, ? extends Publisher<V>> itemTimeoutSelector;
    public final Publisher<? extends T> fallback;

    public TimeoutObservable5(Publisher<T> source, Publisher<U> firstTimeout, ThrowingFunction3<? super T, ? extends Publisher<V>> itemTimeoutSelector, Publisher<? extends T> fallback) {
        super(source);
        this.firstTimeout = firstTimeout;
        this.itemTimeoutSelector = itemTimeoutSelector;
        this.fallback = fallback;
    }


    private Object handle(int msg, Object... a) {
        int op = msg % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 181: {
                Subscriber2<? super T> observer = (((Subscriber2<? super T>) a[0]));
                // With no fallback, the observer is wrapped in a SerializingSubscriber before the
                // timeout subscriber gets it. With a fallback, it is passed straight in.
                if (fallback == null) {
                    source.subscribe(
                            new TimeoutSubscriber2<>(
                                    new SerializingSubscriber<>(observer),
                                    firstTimeout, itemTimeoutSelector));
                } else {
                    source.subscribe(
                            new TimeoutFallbackSubscriber2<>(
                                    observer,
                                    firstTimeout, itemTimeoutSelector,
                                    fallback));
                }
                return null;
            }
        }
        return super.dispatch(op, a);
    }

    @Override
    public void subscribe(Subscriber2<? super T> observer) {
        handle(198001, observer);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }

    public static Object dispatchStatic(int msg, Object... a) {
        switch (msg % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265: {
                long[] longs = (((long[]) a[0]));
                Collection c1 = (((Collection) a[1]));

                ParamChecks.checkNotNull(longs, ReduceSingleObserver.decodeText(
                        "", (short) (SeedStore.classSeed() ^ -12448)));
                ParamChecks.checkNotNull(c1, LongArrayFiller.decryptString(
                        "", (short) (RandomSeeds.nextInt3() ^ 4839)
                        , (short) (RandomSeeds.nextInt3() ^ 4715)));

                int oldLen = longs.length;
                // The copy is sized once from c1.size(). For longs [1, 2] and c1 [3], the result
                // is [1, 2, 3].
                long[] copy = Arrays.copyOf(longs, oldLen + c1.size());
                int i = oldLen;

                Iterator iterator = c1.iterator();
                while (iterator.hasNext()) {
                    // Each element must be a Number. Any other element throws ClassCastException,
                    // and a null element throws NullPointerException on longValue.
                    Number n = (Number) iterator.next();
                    copy[i++] = n.longValue();
                }

                ValueChecks.checkNotNull(copy, StringComparator.decodeString(
                        "", (short) (SeedState.getSeedIndex() ^ 24657)
                        , (short) (SeedState.getSeedIndex() ^ 2254)));
                return copy;
            }
        }
        return null;
    }

    public static final long[] appendAll(long[] longs, Collection c1) {
        return (long[]) dispatchStatic(422281, longs, c1);
    }

    /**
     * Returns the bitwise majority of the three ints: each bit is set where at least two inputs
     * have it. It uses a + b - (a | b) == a & b and -1 - x == ~x, both of which hold under int
     * wraparound.
     */
    public static int combine(int first, int second, int third) {
        // Because + and - bind tighter than & and |, this reads as ((first & second) | (first &
        // third)) | (second & third). For 5, 3 and 6 that is 1 | 4 | 2 = 7.
        return  -1 - (-1 - (first + second - (first | second)) & -1 - (first & third)) | second
                + third - (second | third);
    }


}
