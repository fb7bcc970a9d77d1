/*
 * Splits incoming items into collections of up to bufferSize items, starts a new collection every
 * skipSize items, and passes each filled collection downstream. Every callback, request and cancel
 * forwards a numeric key and its arguments into one private switch. That switch picks its case
 * from the key taken modulo a value mixed with RandomSeeds.nextInt3(). The buffer, index and done
 * fields are shared by those cases without locking, so callbacks must arrive one at a time.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inherited AtomicInteger value is used only as a flag that turns from 0 to 1 on the first
 * request, so that request is sized differently from later ones.
 */
public final class BufferSubscriber4<T, C extends Collection<? super T>> extends AtomicInteger implements Observer3<T>, SubscriptionHandle2 {

    public final Observer3<? super C> downstream;

    public final int bufferSize;

    public final int skipSize;

    public final Callable<C> bufferSupplier;

    public SubscriptionHandle2 upstream;

    /**
     * Collection being filled; null after a full one is emitted until the next skip window begins.
     */
    public C buffer;

    /**
     * Position of the next item within the current skip window, from 0 to skipSize - 1.
     */
    public int index;

    /**
     * Set by the first terminal event; after it items are ignored and errors go to
     * ErrorReportingObserver.reportError.
     */
    public boolean done;

    public BufferSubscriber4(Observer3<? super C> actual, int count, int skip, Callable<C> bufferSupplier) {
        super();
        this.downstream = actual;
        this.bufferSize = count;
        this.skipSize = skip;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatchEvent(506439, s);
    }

    @Override
    public void onNext2(T t) {
        dispatchEvent(51579, t);
    }

    @Override
    public void onError2(Throwable t) {
        dispatchEvent(433891, t);
    }

    @Override
    public void onComplete2() {
        dispatchEvent(546015);
    }

    private Object dispatchEvent(int _dispatchKey, Object... args) {
        switch (_dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5307: {
                // The done check makes completion happen at most once, and a partly filled buffer
                // is flushed before onComplete2 so trailing items still reach downstream.
                if (done) {
                    break;
                }
                done = true;
                C b = buffer;
                buffer = null;
                if (null != b) {
                    downstream.onNext2(b);
                }
                downstream.onComplete2();
                break;
            }
            case 5421: {
                T t = (T) args[0];
                if (done) {
                    break;
                }
                C b = buffer;
                int i = index;
                int next = i + 1;
                if (i == 0) {
                    // A new buffer starts at the beginning of each skip window.
                    Throwable failure = null;
                    Object supplied = null;
                    try {
                        supplied = bufferSupplier.call();
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    if (failure == null) {
                        int seedA = IntSource.nextInt();
                        int seedB = IntSource.nextInt();
                        String message = StringDecoderA.decryptString("",
                                (short) ((seedA | 0xffffa310) & (~seedA | ~-23792)),
                                (short) ((seedB | 0xffffc816) & (~seedB | ~-14314)));
                        try {
                            b = (C) ObjectOps.requireNonNull(supplied, message);
                        } catch (Throwable ex) {
                            failure = ex;
                        }
                    }
                    // A throwing supplier and a null collection both end the stream: the upstream
                    // is cancelled and the failure is reported through onError2.
                    if (failure != null) {
                        TaggedPair.tag(failure);
                        cancel();
                        onError2(failure);
                        break;
                    }
                    buffer = b;
                }
                // b is null when this window's buffer was already emitted. With count 2 and skip
                // 3, items one and two fill and emit a buffer and index becomes 2. Item three then
                // finds no buffer and is dropped before index wraps to 0.
                if (null != b) {
                    b.add(t);
                    if (b.size() == bufferSize) {
                        buffer = null;
                        downstream.onNext2(b);
                    }
                }
                index = next == skipSize ? 0 : next;
                break;
            }
            case 527: {
                upstream.cancel();
                return null;
            }
            case 5281: {
                Throwable t = (Throwable) args[0];
                // An error after termination is not sent downstream again; otherwise the partial
                // buffer is discarded, not flushed.
                if (done) {
                    ErrorReportingObserver.reportError(t);
                } else {
                    done = true;
                    buffer = null;
                    downstream.onError2(t);
                }
                return null;
            }
            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
                // Only a subscription accepted by validate is stored, and this object then goes
                // downstream as the handle, so downstream requests and cancels come back through
                // it.
                if (SubscriptionHelper.validate(upstream, s)) {
                    upstream = s;
                    downstream.onSubscribe(this);
                }
                return null;
            }
            case 6089: {
                long n = (Long) args[0];
                if (SubscriptionHelper.isValidRequest(n)) {
                    // The first request covers n buffers plus the skipped gaps between them. With
                    // n 2, count 2 and skip 3 it asks for 2*2 + (3-2)*(2-1) = 5 items: one and
                    // two, skipped three, then four and five. Later requests ask for skip*n items,
                    // one window per buffer.
                    if (0 == get() && compareAndSet(0, 1)) {
                        long b;
                        b = SaturatingMultiply.multiplyCap(n, bufferSize);
                        long u = SaturatingMultiply.multiplyCap(skipSize - bufferSize, n - 1L);
                        upstream.request(TimeLabels.addSaturated(b, u));
                    } else {
                        upstream.request(SaturatingMultiply.multiplyCap(skipSize, n));
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void request(long n) {
        dispatchEvent(461075, n);
    }

    @Override
    public void cancel() {
        dispatchEvent(613769);
    }

    @Override
    public Object dispatch80(int i, Object... args) {
        return dispatchEvent(i, args);
    }
}
