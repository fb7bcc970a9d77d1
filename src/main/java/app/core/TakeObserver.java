/*
 * Forwards at most a given number of items from upstream to downstream, then drains the upstream
 * and completes. Every callback goes through dispatchObserver and shares two pieces of state, the
 * remaining counter and the done flag. Once done is set, items and repeated completions are
 * ignored, and a later error goes to ErrorReportingObserver instead. A limit of zero completes at
 * subscription time without ever handing this observer downstream.
 */
package app.core;

public final class TakeObserver<T> implements Subscriber2<T>, Drainable {

    public final Subscriber2<? super T> downstream;

    public Drainable upstream;

    /**
     * Counts down once per forwarded item; zero means the limit has been reached.
     */
    public long remaining;

    /**
     * Set by the first terminal event or when the last allowed item is forwarded.
     */
    public boolean done;

    public TakeObserver(Subscriber2<? super T> actual, long remaining) {
        this.downstream = actual;
        this.remaining = remaining;
    }

    // Call codes are reduced modulo a key computed at runtime.
    public static Object staticDispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                char c = (Character) args[0];
                return new CharSpan('\ud800', '\udfff').contains(c);
            }
            default:
                return null;
        }
    }

    // True for UTF-16 surrogate code units.
    public static final boolean isSurrogate(char c) {
        return (Boolean) staticDispatch(428612, c);
    }

    private Object dispatchObserver(int i, Object... args) {
        Boolean result = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable throwable = (Throwable) args[0];
                // An error that arrives after termination is reported globally instead of reaching
                // the downstream.
                if (done) {
                    ErrorReportingObserver.reportError(throwable);
                    break;
                }
                done = true;
                // The upstream is drained before the downstream is notified, on both the error and
                // completion paths.
                upstream.drain();
                downstream.onError3(throwable);
                break;
            }
            case 5307:
                if (!done) {
                    done = true;
                    upstream.drain();
                    downstream.onComplete();
                }
                break;
            case 5415:
                upstream.drain();
                break;
            case 5421: {
                Object item = args[0];
                // The post-decrement compares the old value. With remaining at 2, the first item
                // leaves 1 and the second leaves 0 and triggers completion; after that the check
                // fails and further items are dropped.
                if (!done && remaining-- > 0L) {
                    // Computed before forwarding so that completion follows the last allowed item
                    // exactly once.
                    boolean stop = remaining == 0L;

                    downstream.onNext((T) item);

                    if (stop) {
                        onComplete();
                    }
                }
                break;
            }
            case 5831: {
                Drainable next = (Drainable) args[0];
                if (DisposableHelper.validate(this.upstream, next)) {
                    this.upstream = next;

                    // With a limit of zero, done is set, the new upstream is drained, and the
                    // downstream is completed through CompletedFutures without receiving this
                    // observer.
                    if (remaining == 0L) {
                        done = true;
                        next.drain();
                        CompletedFutures.complete(downstream);
                        break;
                    }
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                // Reads the upstream's state, so it needs a prior subscription.
                result = upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onSubscribe(Drainable upstream) {
        dispatchObserver(454223, upstream);
    }

    @Override
    public void onNext(T item) {
        dispatchObserver(381279, item);
    }

    @Override
    public void onError3(Throwable throwable) {
        dispatchObserver(170131, throwable);
    }

    @Override
    public void onComplete() {
        dispatchObserver(150375);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchObserver(283357);
    }

    @Override
    public void drain() {
        dispatchObserver(196641);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchObserver(i, args);
    }
}
