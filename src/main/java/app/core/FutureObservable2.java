/*
 * Emits the single value of a Future to a subscriber, waiting either without limit or up to a
 * timeout, and also hosts a static long-to-double helper. subscribeActual hands the subscriber to
 * emitFromFuture. That method installs a ScalarSubscription4, blocks on the Future, then either
 * emits the value or sends the failure to TaggedPair.reportError and the subscriber. Any throwable
 * from get, such as a timeout, an interruption or the task's own failure, ends on that error path.
 * Both dispatchers pick their case from the call code modulo a value derived from
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable2<T> extends Observable5<T> {
    public final Future<? extends T> future;
    public final long timeout;
    /**
     * A null unit selects the untimed Future.get(), and timeout is then ignored.
     */
    public final TimeUnit unit;

    public FutureObservable2(Future<? extends T> future, long j, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = j;
        this.unit = timeUnit;
    }

    public static final double toDouble(Holder holder, long j) {
        return (Double) dispatchToDouble(46423, holder, Long.valueOf(j));
    }

    // Routes a static call code to its implementation.
    public static Object dispatchToDouble(int code, Object... args) {
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 265: {
                // The holder is only null-checked; the result depends on the long alone.
                Holder field = (Holder) args[0];
                long longValue = (Long) args[1];
                int i3 = SeedState.getSeedIndex();
                short key2 = (short) ((i3 | 0x3664) & (~i3 | ~13924));
                int seedIndex = SeedState.getSeedIndex();
                short key3 = (short) ((seedIndex | 0xdc5) & (~seedIndex | ~3525));
                int[] iArr = new int[("").length()];
                StringCharReader tokenize = new StringCharReader("");
                int i4 = 0;
                while (tokenize.hasNext()) {
                    int codeStep = tokenize.nextChar();
                    CodecBase selectCodec = CodecBase.forCode(codeStep);
                    int initialCodeDecode = selectCodec.encodeStep(codeStep);
                    short codeIndex = JsonMapAccessor.decodeTable[i4 % JsonMapAccessor.decodeTable.length];
                    int step = i4 * key3;
                    // Because + binds tighter than ^, the subtracted offset is the table entry XOR
                    // (step + key2), where step is the position times key3.
                    iArr[i4] = selectCodec.decodeStep(initialCodeDecode - (codeIndex ^ (step & key2) + (step | key2)));
                    i4++;
                }
                MessageTask.checkNotNull(field, new String(iArr, 0, i4));
                // Reinterprets the raw IEEE 754 bits rather than converting the number, so
                // 0x3FF0000000000000L yields 1.0.
                return Double.longBitsToDouble(longValue);
            }
            default:
                return null;
        }
    }

    // Routes an instance call code to its implementation; unknown codes go to the parent.
    private Object emitFromFuture(int code, Object... args) {
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 181: {
                Subscriber2 subscriber = (Subscriber2) args[0];
                ScalarSubscription4 scalarSubscription4 = new ScalarSubscription4<>(subscriber);
                // onSubscribe runs before the blocking get, so the subscriber can cancel first; in
                // that case the Future is never read.
                subscriber.onSubscribe(scalarSubscription4);
                if (!scalarSubscription4.isCancelled2()) {
                    Throwable error = null;
                    Object obj = null;
                    try {
                        // Blocks the subscribing thread until the Future completes or the timeout
                        // elapses.
                        obj = this.unit != null ? this.future.get(this.timeout, this.unit) : this.future.get();
                    } catch (Throwable th) {
                        error = th;
                    }
                    if (error == null) {
                        short key2 = (short) (RandomSeeds.nextInt3() ^ 0x2d95);
                        short key3 = (short) (RandomSeeds.nextInt3() ^ 0x5190);
                        int[] iArr = new int[("").length()];
                        StringCharReader tokenize = new StringCharReader("");
                        int i3 = 0;
                        while (tokenize.hasNext()) {
                            int codeStep = tokenize.nextChar();
                            CodecBase selectCodec = CodecBase.forCode(codeStep);
                            int initialCodeDecode = selectCodec.encodeStep(codeStep);
                            // calc2 ends as key2 + position + encoded char + key3, with each
                            // addition done by a carry loop.
                            int calc2 = key2;
                            int addend = i3;
                            while (addend != 0) {
                                int andOp = calc2 ^ addend;
                                addend = (calc2 & addend) << 1;
                                calc2 = andOp;
                            }
                            while (initialCodeDecode != 0) {
                                int andOp = calc2 ^ initialCodeDecode;
                                initialCodeDecode = (calc2 & initialCodeDecode) << 1;
                                calc2 = andOp;
                            }
                            int addend2 = key3;
                            while (addend2 != 0) {
                                int andOp = calc2 ^ addend2;
                                addend2 = (calc2 & addend2) << 1;
                                calc2 = andOp;
                            }
                            iArr[i3] = selectCodec.decodeStep(calc2);
                            i3++;
                        }
                        String message = new String(iArr, 0, i3);
                        Object requireNonNull = null;
                        try {
                            // Any throwable from the value check is caught and takes the same
                            // error path as a failed get, so nothing is emitted.
                            requireNonNull = ObjectOps.requireNonNull(obj, message);
                        } catch (Throwable th) {
                            error = th;
                        }
                        if (error == null) {
                            scalarSubscription4.emit(requireNonNull);
                            return null;
                        }
                    }
                    // The error is always reported, but onError3 is skipped if the subscriber
                    // cancelled while get was blocking.
                    TaggedPair.reportError(error);
                    if (!scalarSubscription4.isCancelled2()) {
                        subscriber.onError3(error);
                    }
                }
                return null;
            }
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> serializer) {
        emitFromFuture(501325, serializer);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return emitFromFuture(code, args);
    }
}
