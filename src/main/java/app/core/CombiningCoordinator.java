/*
 * Combines each item from a main source with the latest values held for a fixed number of other
 * sources, then sends the result downstream. Per-index LatestInnerObserver instances are created
 * around this coordinator alongside a shared values array; upstream holds the main subscription
 * and errors holds a terminal error. The inherited AtomicInteger acts as an emission guard, so
 * onNext and a concurrent terminal signal do not reach downstream together. Terminal signals set
 * done and dispose every inner observer before notifying downstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class CombiningCoordinator<T, R> extends AtomicInteger implements Subscriber2<T>, Drainable {

    public final Subscriber2<? super R> downstream;

    public final ThrowingFunction3<? super Object[], R> combiner;

    /**
     * One inner observer per other source, each created with its own index.
     */
    public final LatestInnerObserver[] subscribers;

    /**
     * A slot reads null until a value is stored for that source; while any slot is null, main
     * items are dropped.
     */
    public final AtomicReferenceArray<Object> values;

    public final AtomicReference<Drainable> upstream;

    public final ErrorHolder errors;

    /**
     * Volatile, so a terminal signal on one thread stops onNext on another; once true, items and
     * completion are ignored and errors go to the global reporter.
     */
    public volatile boolean done;

    public CombiningCoordinator(Subscriber2<? super R> actual, ThrowingFunction3<? super Object[], R> combiner, int count) {
        this.downstream = actual;
        this.combiner = combiner;
        LatestInnerObserver[] subs = new LatestInnerObserver[count];
        for (int i = 0; i < count; i++) {
            subs[i] = new LatestInnerObserver(this, i);
        }
        this.subscribers = subs;
        this.values = new AtomicReferenceArray<Object>(count);
        this.upstream = new AtomicReference<Drainable>();
        this.errors = new ErrorHolder();
    }

    private Object handle(int messageId, Object... args) {

        switch(messageId % (0x7c9f1820 ^ DispatchKey.value())) {

            case 1: {

                int except = (Integer) args[0];

                LatestInnerObserver[] subs = subscribers;
                for (int i = 0; i < subs.length; i++) {
                    // The except index is skipped; passing -1, as the terminal paths do, disposes
                    // all of them.
                    if (i != except) {
                        DisposableHelper.dispose(subs[i]);
                    }
                }

                break;
            }

            case 5281: {

                Throwable ex = (Throwable) args[0];

                if (done) {
                    ErrorReportingObserver.reportError(ex);
                    return null;
                }

                // done is set first, so any signal arriving during cancellation is treated as
                // late.
                done = true;
                cancelAll(-1);

                MapBinder.reportErrorOnce(downstream, ex, this, errors);

                break;
            }

            case 5307:

                if (done) {
                    return null;
                }
                done = true;
                cancelAll(-1);

                DelayedTask2.complete(downstream, this, errors);

                break;

            case 5415: {

                DisposableHelper.dispose(upstream);
                LatestInnerObserver[] subs = subscribers;
                for (int i = 0; i < subs.length; i++) {
                    DisposableHelper.dispose(subs[i]);
                }

                break;
            }

            case 5421: {

                Object t = args[0];

                if (done) {
                    return null;
                }

                AtomicReferenceArray<Object> a = values;
                int c = a.length();
                // Slot 0 carries the main item and slots 1..c the latest values; with c = 2 and
                // values [x, y] the combiner gets [t, x, y], while [x, null] drops t.
                Object[] objects = new Object[c + 1];

                objects[0] = t;

                for (int i = 0; i < c; i++) {
                    Object o = a.get(i);
                    if (o == null) {
                        return null;
                    }

                    objects[i + 1] = o;
                }

                R combined;

                try {
                    combined = combiner.apply(objects);
                } catch (Throwable e) {
                    // A combiner failure is reported, then drain and onError run, ending the
                    // stream with that error.
                    TaggedPair.report(e);
                    drain();
                    onError(e);
                    return null;
                }

                int first = DispatchKey.value();
                int second = DispatchKey.value();
                String message = StringComparator.decodeString("", (short) (first ^ 0x225e), (short) (second ^ 0xc73));

                Object r;

                try {
                    r = ObjectOps.requireNonNull(combined, message);
                } catch (Throwable e) {
                    TaggedPair.report(e);
                    drain();
                    onError(e);
                    return null;
                }

                Subscriber2<? super R> a2 = downstream;
                ErrorHolder errorHolder = errors;

                // Only the caller that moves the counter from 0 to 1 emits; if another caller
                // holds it, this result is not sent. A nonzero count after decrementing means a
                // terminal signal arrived meanwhile, so this caller delivers the stored error, or
                // completion when none is stored.
                if (get() == 0 && compareAndSet(0, 1)) {
                    a2.onNext((R) r);
                    if (decrementAndGet() != 0) {
                        Throwable ex = errorHolder.getError();
                        if (ex != null) {
                            a2.onError(ex);
                        } else {
                            a2.onComplete();
                        }
                    }
                }
                break;
            }

            case 5831: {

                Drainable dh = (Drainable) args[0];

                DisposableHelper.set(upstream, dh);

                break;
            }

            case 6409:

                // Disposal is judged only from the main upstream reference.
                return DisposableHelper.isDisposed(upstream.get());

            default:
                return null;
        }
            
        return null;
    }


    @Override
    public boolean isCancelled2() {
        return (boolean) handle(78943);
    }

    @Override
    public void onError(Throwable p0) {
        handle(25063, p0);
    }

    @Override
    public void onComplete() {
        handle(605361);
    }

    @Override
    public void drain() {
        handle(394461);
    }

    @Override
    public void onNext(T p0) {
        handle(335121, p0);
    }

    @Override
    public void onSubscribe(Drainable p0) {
        handle(559727, p0);
    }

    public void cancelAll(int p0) {
        handle(613243, p0);
    }

    @Override
    public Object dispatch80(int messageId, Object... args) {
        return handle(messageId, args);
    }


    @Override
    public void onError3(Throwable t) {
        onError(t);
    }
}
