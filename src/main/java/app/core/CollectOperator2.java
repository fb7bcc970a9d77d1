/*
 * Collects the items of a Source5 into a container that a Callable builds once for each
 * subscription, and reports any failure while building it to the subscriber without subscribing to
 * the source. Every public method passes a fixed code to a dispatcher, which reduces the code
 * modulo a value from RandomSeeds and picks a switch branch by the remainder. Unmatched instance
 * codes go on to the superclass. The static dispatcher also has three unrelated helpers: one sorts
 * a copy of a char array into a list, and two pick one of two longs or bytes.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class CollectOperator2<T, U> extends Observable3<U> implements ProviderHolder2<U> {
    public final Source5<T> source;
    /**
     * The subscribe branch calls this once for each subscriber, so each subscriber gets its own
     * container.
     */
    public final Callable<? extends U> factory;
    /**
     * Passed on unchanged to the CollectingObserver and to the ObservableCollect built by the wrap
     * branch.
     */
    public final ThrowingBiConsumer<? super U, ? super T> collector;

    public CollectOperator2(Source5<T> source, Callable<? extends U> factory, ThrowingBiConsumer<? super U, ? super T> collector) {
        this.source = source;
        this.factory = factory;
        this.collector = collector;
    }

    @Override
    public Observable4<U> provide() {
        // The dispatcher's result is cast without a check, so a result of any other type throws
        // ClassCastException here.
        return (Observable4) dispatchSubscribe(461345, new Object[0]);
    }

    @Override
    public void subscribeActual(ResultCallback11<? super U> observer) {
        dispatchSubscribe(72582, new Object[]{observer});
    }

    public static final List charsToList(char[] chars) {
        return (List) dispatchStatic(33037, new Object[]{chars});
    }

    public static final long minLong(long a, long b) {
        // Both arguments are boxed for the dispatcher, and the result is unboxed, so a null result
        // from the default branch would throw NullPointerException.
        return ((Long) dispatchStatic(257237, new Object[]{Long.valueOf(a), Long.valueOf(b)})).longValue();
    }

    public static final byte minByte(byte a, byte b) {
        return ((Byte) dispatchStatic(204484, new Object[]{Byte.valueOf(a), Byte.valueOf(b)})).byteValue();
    }

    // Runs the branch picked by the code reduced modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 67:
                char[] chars = (char[]) args[0];
                int checkSeed = ServiceManager.nextInt3();
                NullChecks.checkNotNull(chars, TCP_Server.decode("", (short) ((checkSeed | 0xffffca7d) & (~checkSeed | ~-13699))));
                // The array is copied before sorting, so the caller's array keeps its order.
                char[] copy = Arrays.copyOf(chars, chars.length);
                int sortSeed = SeedState.getSeedIndex();
                NodeMap.requireNonNull(copy, ResourceStrings.decodeText("", (short) (~25350 & sortSeed | ~sortSeed & 0x6306)));
                LongArrayWrapper.sort(copy);
                return CharsToListAdapter.toList(copy);
            case 70:
                byte firstByte = (Byte) args[0];
                byte secondByte = (Byte) args[1];
                // Since a + b - (a | b) equals a & b, and -1 - x equals ~x, both operands reduce
                // to the byte masked with 0xff. For example, byte -1 becomes 255, so it compares
                // above byte 1.
                return ClickHandler9.compare(firstByte + 255 - (0xff | firstByte), -1 - (-1 - secondByte | -1 - 255)) > 0
                        ? secondByte : firstByte;
            case 71:
                long firstLong = (Long) args[0];
                long secondLong = (Long) args[1];
                // The second value is returned only when the comparison is positive, so on a tie
                // the first value comes back.
                return ProxyObservable.compareUnsigned(firstLong, secondLong) > 0 ? secondLong : firstLong;
            default:
                return null;
        }
    }

    private Object dispatchSubscribe(int code, Object... args) {
        // The reduced value, not the raw code, is what reaches super.dispatch in the default
        // branch.
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 48:
                ResultCallback11 observer = (ResultCallback11) args[0];
                Throwable failure;
                // Each failure leaves this labeled block with break, and control lands on the
                // failure report after it. The success path returns from inside the block instead.
                failed: {
                    Object initial;
                    try {
                        // Any Throwable from the factory, checked exceptions included, is caught
                        // and sent to the subscriber rather than thrown to the caller.
                        initial = this.factory.call();
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    int firstSeed = BaseMap2.nextInt();
                    int secondSeed = BaseMap2.nextInt();
                    String message = BaseRedisMap2.decode("",
                            (short) ((firstSeed | 0xffffb527) & (~firstSeed | ~-19161)), (short) (~-29454 & secondSeed | ~secondSeed & ~0x730d));
                    Object collection;
                    try {
                        // A null container from the factory is also treated as a failure, through
                        // this requireNonNull.
                        collection = ObjectOps.requireNonNull(initial, message);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // The source is subscribed only after the container exists, so no item can
                    // reach the collector before it has somewhere to go.
                    this.source.subscribe(new CollectingObserver<>(observer, collection, this.collector));
                    return null;
                }
                // On failure the source is never subscribed; the subscriber only hears the error.
                CompletedFutures.fail(failure, observer);
                return null;
            case 6359:
                // The new operator takes the same source, factory and collector, and
                // CharFilter.wrapValue wraps it.
                return CharFilter.wrapValue(new ObservableCollect<>(this.source, this.factory, this.collector));
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchSubscribe(code, args);
    }
}
