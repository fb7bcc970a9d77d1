/*
 * Emits a run of consecutive longs from start to end inclusive, one value per run() call, limited
 * by downstream request credit held in the inherited long. request adds to that credit and cancel
 * disposes the shared `disposable` reference. run checks that reference first, so a cancelled
 * subscription emits nothing. If credit is zero at a tick, downstream gets a
 * MissingBackpressureException and the subscription disposes itself. Calls forward to a dispatcher
 * whose branch is the code modulo a run-time divisor.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalSubscription extends AtomicLong implements SubscriptionHandle2, Runnable {
    public final Observer3<? super Long> downstream;
    /**
     * Next value to emit. It is a plain field, advanced by one only in the run branch after each
     * successful emission.
     */
    public long count;
    public final long end;

    /**
     * Handle for the ticking. It is set to the DISPOSED sentinel on cancel, on completion or on a
     * backpressure failure.
     */
    public final AtomicReference<Drainable> disposable = new AtomicReference<Drainable>();

    public IntervalSubscription(Observer3<? super Long> child, long start, long end) {
        this.downstream = child;
        this.count = start;
        this.end = end;
    }

    @Override
    public void request(long n) {
        dispatchEmit(566579, n);
    }

    @Override
    public void cancel() {
        dispatchEmit(369791);
    }

    @Override
    public void run() {
        dispatchEmit(386537);
    }

    @Override
    public Object dispatch80(int code, Object... args) {
        return dispatchEmit(code, args);
    }

    private Object dispatchEmit(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6089: {
                long n = (Long) args[0];
                if (SubscriptionHelper.checkRequest(n)) {
                    PushListener.getAndUpdate(this, n);
                }
                break;
            }
            case 527:
                DisposableHelper.dispose(disposable);
                break;
            case 4085:
                if (disposable.get() != DisposableHelper.DISPOSED) {
                    long r = get();
                    if (r != 0L) {
                        long c = count;
                        downstream.onNext2(c);

                        // Reaching end completes the sequence: with start 3 and end 5, the ticks
                        // emit 3, 4 and 5, and the third tick completes. Completion is skipped if
                        // a cancel landed after onNext2.
                        if (c == end) {
                            if (disposable.get() != DisposableHelper.DISPOSED) {
                                downstream.onComplete2();
                            }
                            DisposableHelper.dispose(disposable);
                        } else {
                            count = c + 1;

                            // Long.MAX_VALUE means unbounded demand and is never decremented.
                            // Otherwise each emission uses one credit, so a request of 2 allows
                            // two ticks before the next one fails.
                            if (r != Long.MAX_VALUE) {
                                decrementAndGet();
                            }
                        }
                    } else {
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (XorSeeds.next() ^ 0xfffffbc7);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[length] = codec.fromIndex((length ^ key) + codec.toIndex(codePoint));
                            length++;
                        }
                        // The message includes the current count, which is the value that could
                        // not be delivered.
                        builder.append(new String(chars, 0, length)).append(count);
                        short mask = (short) (ShiftSeeds.next() ^ 0x1760);
                        int[] chars2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars2[length2] = codec.fromIndex(codec.toIndex(codePoint) - (mask + mask + mask + length2));
                            length2++;
                        }
                        String message = builder.append(new String(chars2, 0, length2)).toString();
                        downstream.onError2(new MissingBackpressureException(message));
                        // After the error, later ticks see DISPOSED and do nothing.
                        DisposableHelper.dispose(disposable);
                    }
                }
                break;
            default:
                return null;
        }
        return null;
    }
}
