/*
 * Delivers at most one value, completion or error to a Subscriber2, keeping its state in the int
 * that AbstractQueueDrain exposes through get, set and lazySet. The states seen here are 2 for
 * finished, 4 for cancelled, 8 for fused mode accepted, 16 for a value waiting to be polled and 32
 * for consumed or cleared. The mask 54 covers the 2, 4, 16 and 32 bits, so any of those states
 * blocks further signals while state 8 still lets a value through. dispatchState handles its own
 * cases and passes every other remainder to super.dispatch80.
 */
package app.core;

public class ScalarSubscription4<T> extends AbstractQueueDrain<T> {

    public final Subscriber2<? super T> downstream;
    public T value;

    public ScalarSubscription4(Subscriber2<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void complete() {
        dispatchState(481363);
    }

    @Override
    public final boolean isCancelled2() {
        return (Boolean) dispatchState(448207);
    }

    @Override
    public final void clear() {
        dispatchState(613797);
    }

    @Override
    public final int requestFusion(int mode) {
        return (Integer) dispatchState(553744, mode);
    }

    @Override
    public final boolean isEmpty() {
        return (Boolean) dispatchState(220473);
    }

    @Override
    public final T poll() throws Exception {
        return (T) dispatchState(412605);
    }

    private Object dispatchState(int opcode, Object... args) {
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {

            case 1:
                int state1 = get();
                // Completion is signalled only from state 0 or 8; after a value, an error,
                // cancellation or clearing it is ignored.
                if (!((state1 & 54) != 0)) {
                    lazySet(2);
                    downstream.onComplete();
                }
                return null;
            case 2:
                T item = (T) args[0];
                int state2 = get();
                if (!((state2 & 54) != 0)) {
                    // In fused mode (8) the item is kept for poll and the state becomes 16; in any
                    // other open state it goes straight to 2.
                    if (state2 == 8) {
                        this.value = item;
                        lazySet(16);
                    } else {
                        lazySet(2);
                    }

                    Subscriber2<? super T> subscriber = this.downstream;
                    // onNext is called in both modes; a fused subscriber then takes the kept item
                    // by polling.
                    subscriber.onNext(item);
                    // Skips onComplete when the subscriber cancelled (state 4) during onNext.
                    if (get() != 4) {
                        subscriber.onComplete();
                    }
                }
                return null;
            case 3:
                Throwable error = (Throwable) args[0];
                int state3 = get();
                if (!((state3 & 54) != 0)) {
                    lazySet(2);
                    downstream.onError3(error);
                } else {
                    // An error that arrives after a terminal or cancelled state is passed to
                    // ErrorReportingObserver instead of the subscriber.
                    ErrorReportingObserver.reportError(error);
                }
                return null;
            case 555:
                lazySet(32);
                value = null;
                return null;
            case 2871:
                // Reports empty unless a value is waiting in state 16.
                return get() != 16;
            case 3777:
                // Hands out the stored value once and moves to 32, so a second poll returns null.
                if (get() == 16) {
                    T v = this.value;
                    this.value = null;
                    lazySet(32);
                    return v;
                }
                return null;
            case 5415:
                set(4);
                value = null;
                return null;
            case 6409:
                return get() == 4;
            case 6442:
                int requestedMode = (Integer) args[0];
                // Only the bit 2 of the requested mode is granted: a request of 3 returns 2 and
                // moves to state 8, while a request of 1 returns 0 and leaves the state alone.
                int actualMode = (requestedMode & 2);
                if (actualMode != 0) {
                    lazySet(8);
                    return 2;
                }
                return 0;
        }
        return super.dispatch80(reduced, args);
    }

    @Override
    public void drain() {
        dispatchState(157077);
    }

    public final void emit(T data) {
        dispatchState(606650, data);
    }

    public final void fail(Throwable err) {
        dispatchState(435207, err);
    }

    @Override
    public Object dispatch80(int opcode, Object... args) {
        return dispatchState(opcode, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return dispatchState(id, args);
    }
}
