/*
 * Passes elements downstream until the predicate first rejects one, then drains the upstream and
 * completes downstream; the rejected element is not emitted. Every callback goes through dispatch,
 * which chooses a branch by code modulo a divisor computed at run time, and the branches share
 * done and upstream. onSubscribe must come first so later branches can reach upstream. A predicate
 * that throws drains the upstream and becomes an error downstream; after done, elements are
 * dropped and further errors go to the global reporter. pickRandom is a separate static helper
 * returning a random entry of a boolean array.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Emits elements only while the predicate returns true.
 *
 * @param <T> the element type
 */
public final class TakeWhileSubscriber2<T> implements Subscriber2<T>, Drainable {

    public final Subscriber2<? super T> downstream;

    public final Predicate<? super T> predicate;

    public Drainable upstream;

    public boolean done;

    public TakeWhileSubscriber2(Subscriber2<? super T> actual, Predicate<? super T> predicate) {
        this.downstream = actual;
        this.predicate = predicate;
    }

    // Runs the operation selected by the code; only isCancelled2 yields a non-null result.
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        Boolean result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 5281: {
                Throwable e = (Throwable) args[0];
                // A second error cannot go downstream after termination, so the global reporter
                // receives it.
                if (done) {
                    ErrorReportingObserver.reportError(e);
                    break;
                }
                done = true;
                downstream.onError3(e);
                break;
            }
            case 5307:
                // Completion after termination, including after the predicate rejected an element,
                // is dropped.
                if (done) {
                    break;
                }
                done = true;
                downstream.onComplete();
                break;
            case 5415:
                upstream.drain();
                break;
            case 5421: {
                T t = (T) args[0];
                if (done) {
                    break;
                }
                boolean keep;
                try {
                    keep = predicate.test(t);
                } catch (Throwable e) {
                    ErrorChecks.throwIfFatal(e);
                    upstream.drain();
                    onError3(e);
                    break;
                }
                // Example: predicate x < 3 with 1, 2, 5: 1 and 2 are forwarded, then 5 sets done,
                // drains the upstream and completes downstream without being emitted.
                if (!keep) {
                    done = true;
                    upstream.drain();
                    downstream.onComplete();
                    break;
                }
                downstream.onNext(t);
                break;
            }
            case 5831: {
                Drainable d = (Drainable) args[0];
                // Only when DisposableHelper.validate accepts d is it stored and this subscriber
                // passed downstream.
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                // The only branch returning a value, which isCancelled2 unboxes.
                result = upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return result;
    }

    public static final boolean pickRandom(boolean[] args) {
        // The Boolean cast unboxes the chosen entry; an empty array makes the dispatcher throw
        // NoSuchElementException.
        return (Boolean) dispatchStatic(323108, new Object[]{args});
    }

    // Picks a random element of a non-empty array.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2: {
                boolean[] items = (boolean[]) args[0];
                RandomSource2 random = (RandomSource2) RandomSource2.instance;
                // An empty array has no index to draw, so it fails before nextIndex is called.
                if (items.length == 0) {
                    throw new NoSuchElementException(StringDecoder.decode("",
                            (short) (KeySource.next() ^ 0xffffe2fc)));
                }
                // The array length is the bound passed to nextIndex, and the entry at the drawn
                // index is returned boxed.
                return items[random.nextIndex(items.length)];
            }
            default:
                return null;
        }
    }

    @Override
    public void drain() {
        dispatch(38385);
    }

    @Override
    public boolean isCancelled2() {
        return (boolean) dispatch(151477);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch(295967, d);
    }

    @Override
    public void onNext(T t) {
        dispatch(91143, t);
    }

    @Override
    public void onError3(Throwable t) {
        dispatch(84409, t);
    }

    @Override
    public void onComplete() {
        dispatch(282255);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
