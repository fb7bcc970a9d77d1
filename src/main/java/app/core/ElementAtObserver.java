/*
 * Waits for the element at a zero-based position in a stream of signals, delivers it once to a
 * ResultCallback11 and cancels upstream as soon as it arrives. If the stream completes first, it
 * delivers defaultValue, or a NoSuchElementException when that default is null. An error that
 * arrives after termination goes to ErrorReportingObserver instead of downstream. The done flag
 * guards every terminal path, so downstream sees at most one success or error. All signal methods
 * go through one dispatcher whose case is picked by reducing the opcode modulo a runtime value.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ElementAtObserver<T> implements Subscriber2<T>, Drainable {

    public final ResultCallback11<? super T> downstream;

    public final long index;

    public final T defaultValue;

    /**
     * Set only on a validated subscription; later cases call it without a null check, so a
     * subscription must arrive before any other signal.
     */
    public Drainable upstream;

    /**
     * Number of elements passed over so far; it is compared with index before it is incremented.
     */
    public long count;

    public boolean done;

    public ElementAtObserver(ResultCallback11<? super T> actual, long index, T defaultValue) {
        this.downstream = actual;
        this.index = index;
        this.defaultValue = defaultValue;
    }

    public static Object dispatchStatic(int opcode, Object... values) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                float value = (float) values[0];
                // Computed in double precision by Math.sin, then narrowed back to float.
                return (float) Math.sin(value);
        }
        return null;
    }

    private Object dispatchSignal(int opcode, Object... values) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5831:
                Drainable dr = (Drainable) values[0];
                // The upstream is stored, and downstream notified, only when
                // DisposableHelper.validate accepts the new one against the current value.
                if (DisposableHelper.validate(upstream, dr)) {
                    upstream = dr;

                    downstream.onSubscribe(this);
                }
                return null;
            case 5421:
                T v = (T) values[0];
                if (done) {
                    return null;
                }
                long c = count;
                // Example: index 2 passes over the first two values (count goes 0 to 1 to 2) and
                // emits the third.
                if (c == index) {
                    done = true;
                    // Upstream is drained before onSuccess, so it is told to stop before
                    // downstream reacts.
                    upstream.drain();
                    downstream.onSuccess(v);
                    return null;
                }
                count = c + 1;
                return null;
            case 5415:
                upstream.drain();
                return null;
            case 5307:
                // Completion before the target index is reached takes the default-or-error path.
                if (!done) {
                    done = true;

                    T d = defaultValue;
                    if (d != null) {
                        downstream.onSuccess(d);
                    } else {
                        downstream.onError3(new NoSuchElementException());
                    }
                }
                return null;
            case 5281:
                if (done) {
                    // After termination the error is not sent downstream but reported separately.
                    ErrorReportingObserver.reportError((Throwable) values[0]);
                } else {
                    done = true;
                    downstream.onError3((Throwable) values[0]);
                }
                return null;
            case 6409:
                return upstream.isCancelled2();
            default:
                return null;
        }
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatchSignal(170681, d);
    }

    @Override
    public void onNext(T t) {
        dispatchSignal(645039, t);
    }

    @Override
    public void onError3(Throwable t) {
        dispatchSignal(288823, t);
    }

    @Override
    public void onComplete() {
        dispatchSignal(269067);
    }

    @Override
    public boolean isCancelled2() {
        return (boolean) dispatchSignal(316327);
    }

    @Override
    public void drain() {
        dispatchSignal(315333);
    }

    @Override
    public Object dispatch80(int opcode, Object... values) {
        return dispatchSignal(opcode, values);
    }

    public static final float sine(float x) {
        return (float) dispatchStatic(290138, x);
    }
}
