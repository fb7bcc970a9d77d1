/*
 * Drives a generator that takes the current state and this object as an Observer2 and returns the
 * next state, calling it once per unit of downstream demand. The AtomicLong value holds
 * outstanding demand. The thread that raises it from zero runs the emission loop; later requests
 * only add to it. Terminal calls made from inside the generator set done, which stops the loop and
 * passes the final state to the disposer. Cancel disposes directly only when no loop is running.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class GeneratorSubscription<T, S> extends AtomicLong implements Observer2<T>, SubscriptionHandle2 {

    public final Observer3<? super T> actual;
    public final Handler6<? super S> disposer;
    public volatile boolean cancelled;
    public boolean done;
    public final ThrowingBiFunction2<S, ? super Observer2<T>, S> generator;
    public S state;

    public GeneratorSubscription(Observer3<? super T> actual, ThrowingBiFunction2<S, ? super Observer2<T>, S> generator, Handler6<? super S> disposeState, S initialState) {
        this.actual = actual;
        this.generator = generator;
        this.disposer = disposeState;
        this.state = initialState;
    }

    // Instance calls are routed here by code
    private Object dispatchMember(int code, Object... args) {
        emit:
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                S stateToDispose = (S) args[0];
                try {
                    // Disposer failures never reach downstream. Fatal ones are rethrown by
                    // TaggedPair.throwIfFatal and the rest are reported through
                    // ErrorReportingObserver.
                    this.disposer.handle(stateToDispose);
                } catch (Throwable ex) {
                    TaggedPair.throwIfFatal(ex);
                    ErrorReportingObserver.reportError(ex);
                }
                break;
            }
            case 527:
                if (!this.cancelled) {
                    this.cancelled = true;
                    // Disposes here only when the demand count was 0, meaning no loop is active.
                    // Raising the count also stops a later request from starting a loop; otherwise
                    // the running loop sees cancelled and disposes.
                    if (PushListener.getAndUpdate(this, 1L) == 0L) {
                        completeWith(this.state);
                    }
                }
                break;
            case 5281: {
                Throwable th = (Throwable) args[0];
                int seed;
                // A null error is replaced by a NullPointerException so downstream always receives
                // a non-null Throwable.
                Throwable error = th == null
                        ? new NullPointerException(ObservableWrapper6.decodeString("",
                        (short) (((seed = ShiftSeed.value()) | 0x5a66) & (~seed | ~23142)))) : th;
                this.done = true;
                this.actual.onError2(error);
                break;
            }
            case 5307:
                this.done = true;
                this.actual.onComplete2();
                break;
            case 5421: {
                Object t = args[0];
                // A null item is turned into onError instead of being emitted.
                if (t == null) {
                    int seed;
                    int seed2;
                    onError(new NullPointerException(PairKeyCipher.decode("",
                            (short) (~29518 & (seed = ShiftSeed.value()) | ~seed & 0x734e),
                            (short) (~2513 & (seed2 = ShiftSeed.value()) | ~seed2 & 0x9d1))));
                    break;
                }
                this.actual.onNext2((T) t);
                break;
            }
            case 6089: {
                long r = (Long) args[0];
                // Invalid amounts are ignored, and a caller that finds demand already nonzero
                // returns, leaving the active loop to pick up the extra demand.
                if (!SubscriptionHelper.validate(r) || PushListener.getAndUpdate(this, r) != 0L) {
                    break;
                }
                S s = this.state;
                ThrowingBiFunction2<S, ? super Observer2<T>, S> f = this.generator;
                while (true) {
                    long e = 0L;
                    while (true) {
                        if (e != r) {
                            if (this.cancelled) {
                                completeWith(s);
                                break emit;
                            }
                            try {
                                // A fatal Throwable is rethrown; any other stops generation and is
                                // sent to downstream as an error.
                                s = f.apply(s, this);
                            } catch (Throwable ex) {
                                TaggedPair.throwIfFatal(ex);
                                this.cancelled = true;
                                this.actual.onError2(ex);
                                break emit;
                            }
                            // done after a generator call means the generator signalled completion
                            // or an error, so the state is disposed at once.
                            if (this.done) {
                                this.cancelled = true;
                                completeWith(s);
                                break emit;
                            }
                            e += 1L;
                        } else {
                            // Re-reads demand before settling. For example, with r=2 and 3 more
                            // requested meanwhile, get() gives 5 and emission continues to e=5.
                            // Subtracting 5 then leaves 0 and the loop exits.
                            r = get();
                            if (e == r) {
                                // Saving s lets the next request resume from the latest state.
                                this.state = s;
                                r = addAndGet(-e);
                                if (r == 0L) {
                                    break emit;
                                }
                                break;
                            }
                        }
                    }
                }
            }
            default:
                return null;
        }
        return null;
    }

    private void completeWith(S s) {
        dispatchMember(481364, s);
    }

    @Override
    public void cancel() {
        dispatchMember(356603);
    }

    @Override
    public void request(long j) {
        dispatchMember(520421, j);
    }

    @Override
    public void onComplete() {
        dispatchMember(513045);
    }

    @Override
    public void onError(Throwable th) {
        dispatchMember(473455, th);
    }

    @Override
    public void onNext(T t) {
        dispatchMember(532941, t);
    }

    public Object invokeDispatch(int code, Object... args) {
        return dispatchMember(code, args);
    }
}
