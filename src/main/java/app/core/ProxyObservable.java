/*
 * Wraps a Listenable source and a two-argument callback as an observable. Subscribing registers a
 * ConsumerObserver2 on the source, built from this wrapper and the downstream callback. The
 * instance dispatcher handles its own subscribe code and passes every other remainder to the
 * parent's dispatch. Two static helpers share a separate dispatcher: an unsigned comparison of
 * longs and an emptiness test for byte arrays.
 */
package app.core;

public final class ProxyObservable<T> extends Observable3<T> {
    public final Listenable<T> source;
    public final ThrowingBiConsumer<? super T, ? super Throwable> onEventAction;

    // Runs the static operation chosen by the remainder of the code.
    public static Object invokeStaticHelper(int x, Object... y) {
        switch (x % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 67:
                // Flipping the sign bit makes the signed comparison order the values as unsigned.
                return Integer.valueOf(NumberCompare.compare(((Long) y[0]).longValue() ^ Long.MIN_VALUE, ((Long) y[1]).longValue() ^ Long.MIN_VALUE));
            case 70: {
                byte[] bArr = (byte[]) y[0];
                int seed = ByteSeed.value();
                NullChecks.checkParameter(bArr, ByteDecoder.decode("", (short) (seed ^ 0x7ea8)));
                // A null array fails the parameter check first; only a zero-length array gives
                // true.
                return Boolean.valueOf(bArr.length == 0);
            }
            default:
                return null;
        }
    }

    public static final int compareUnsigned(long j, long j2) {
        // For example -1L and 1L: XOR with Long.MIN_VALUE turns them into Long.MAX_VALUE and
        // Long.MIN_VALUE+1, so -1 ranks above 1, as its unsigned value 2^64-1 does.
        return ((Integer) invokeStaticHelper(336361, Long.valueOf(j), Long.valueOf(j2))).intValue();
    }

    private Object subscribeInternal(int x, Object... y) {
        int key = x % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key) {
            case 48:
                this.source.addListener(new ConsumerObserver2(this, (ResultCallback11) y[0]));
                return null;
        }
        // The parent receives the already-reduced key, not the original code x.
        return super.dispatch(key, y);
    }

    public static final boolean isEmpty(byte[] bArr) {
        return ((Boolean) invokeStaticHelper(145138, bArr)).booleanValue();
    }

    public ProxyObservable(Listenable<T> listenable, ThrowingBiConsumer<? super T, ? super Throwable> throwingBiConsumer) {
        this.source = listenable;
        this.onEventAction = throwingBiConsumer;
    }

    @Override
    public void subscribeActual(ResultCallback11<? super T> resultCallback11) {
        subscribeInternal(586914, resultCallback11);
    }

    @Override
    public Object dispatch(int x, Object... y) {
        return subscribeInternal(x, y);
    }
}
