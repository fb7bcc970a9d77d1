/*
 * Maps a single success value to another Subscribable2 and relays that source's results to
 * downstream. The instance is itself an AtomicReference holding the upstream Drainable:
 * onSubscribe sets it and announces this to downstream, drain disposes it, and isCancelled2
 * reports whether it is disposed. onSuccess applies the mapper, rejects a null result, and
 * subscribes a CallbackObserver5 given both this and downstream. Failures from the mapper or the
 * null check go to onError, which passes them straight to downstream.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber9<T, R> extends AtomicReference<Drainable> implements ResultCallback11<T>, Drainable {

    public final ResultObserver4<? super R> downstream;

    public final ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper;

    public FlatMapSubscriber9(ResultObserver4<? super R> actual, ThrowingFunction3<? super T, ? extends Subscribable2<? extends R>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    private Object dispatchInternal(int code, Object... args) {
        Boolean bl;
        switch (code % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3618: {
                T t = (T) args[0];
                Throwable failure;
                // The labelled block lets both failure points share the handling after it, while
                // the success path returns from inside the block.
                mapping: {
                    Subscribable2<? extends R> m;
                    try {
                        m = mapper.apply(t);
                    } catch (Throwable ex) {
                        failure = ex;
                        break mapping;
                    }
                    int n = SeedState.getSeedIndex();
                    String message = Pair4.decodeString("", (short) ((n | 0x12E) & (~n | ~302)));
                    Subscribable2<? extends R> obj;
                    try {
                        // A null mapper result is turned into a failure here instead of being
                        // subscribed to.
                        obj = (Subscribable2<? extends R>) ObjectOps.requireNonNull(m, message);
                    } catch (Throwable ex) {
                        failure = ex;
                        break mapping;
                    }
                    obj.subscribe(new CallbackObserver5<>(this, downstream));
                    return null;
                }
                // The failure reaches TaggedPair.rethrowIfFatal before onError; if that call
                // throws, downstream is not notified.
                TaggedPair.rethrowIfFatal(failure);
                onError(failure);
                return null;
            }
            case 5281: {
                Throwable e = (Throwable) args[0];
                downstream.onError(e);
                return null;
            }
            case 5415: {
                DisposableHelper.dispose(this);
                return null;
            }
            case 5831: {
                // downstream.onSubscribe is called only when setOnce returns true, so a refused
                // Drainable causes no second notification.
                if (DisposableHelper.setOnce(this, (Drainable) args[0])) {
                    downstream.onSubscribe(this);
                }
                return null;
            }
            case 6409: {
                Drainable d = get();
                bl = DisposableHelper.isDisposed(d);
                break;
            }
            default: {
                bl = null;
            }
        }
        return bl;
    }

    @Override
    public void onSuccess(T t) {
        dispatchInternal(326724, t);
    }

    @Override
    public void onError(Throwable e) {
        dispatchInternal(486643, e);
    }

    @Override
    public void drain() {
        dispatchInternal(71355);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatchInternal(45395, d);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchInternal(105319);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchInternal(opcode, args);
    }
}
