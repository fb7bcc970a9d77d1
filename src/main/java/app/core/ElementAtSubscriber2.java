/*
 * Counts upstream elements and reports only the one at position index to a single-result observer,
 * which otherwise gets onComplete or onError. Every public callback forwards to dispatch, which
 * picks a branch from its code modulo a divisor computed at run time; the branches share done,
 * count and upstream. onSubscribe must arrive first, since drain, isCancelled2 and a matching
 * onNext reach through upstream. Once done is set, later elements are ignored, repeated completion
 * is skipped and further errors go to ErrorReportingObserver.reportError.
 */
package app.core;

/**
 * Tries to emit an element at the specified 0-based index.
 *
 * @param <T> the upstream element type
 */
public final class ElementAtSubscriber2<T> implements Subscriber2<T>, Drainable {

    /**
     * Gets the matched element through onSuccess, onComplete if the source ends first, or onError.
     */
    public final ResultObserver4<? super T> downstream;

    /**
     * 0-based position to pick; with index 2 the elements seen at counts 0 and 1 are skipped and
     * the third is emitted.
     */
    public final long index;

    public Drainable upstream;

    public boolean done;

    /**
     * Number of elements skipped so far; it stops growing at index because the element found there
     * ends the sequence.
     */
    public long count;

    public ElementAtSubscriber2(ResultObserver4<? super T> actual, long index) {
        this.downstream = actual;
        this.index = index;
    }

    // Runs the operation selected by the code; only isCancelled2 yields a non-null result.
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        Boolean result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 5281: {
                Throwable t = (Throwable) args[0];
                // A terminated subscriber cannot signal downstream again, so the error goes to the
                // global reporter instead.
                if (done) {
                    ErrorReportingObserver.reportError(t);
                    break;
                }
                done = true;
                downstream.onError(t);
                break;
            }
            case 5307:
                // The source ended before position index was reached, so downstream completes
                // without a value.
                if (!done) {
                    done = true;
                    downstream.onComplete();
                }
                break;
            case 5415:
                upstream.drain();
                break;
            case 5421: {
                T t = (T) args[0];
                if (done) {
                    break;
                }
                long c = count;
                // Example: index 1 with elements A, B: A sees count 0 and raises it to 1, then B
                // matches and is emitted.
                if (c == index) {
                    // done is set before emitting so that later elements and completion from the
                    // source are not passed on.
                    done = true;
                    upstream.drain();
                    downstream.onSuccess(t);
                    break;
                }
                count = c + 1;
                break;
            }
            case 5831: {
                Drainable d = (Drainable) args[0];
                // Only when DisposableHelper.validate accepts d is it stored and this subscriber
                // handed downstream.
                if (DisposableHelper.validate(upstream, d)) {
                    upstream = d;
                    downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                // The only branch that yields a value; isCancelled2 unboxes it, so this branch
                // must be the one reached.
                result = upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * The dispatcher's branch nests two Math.min calls over the boxed Long arguments; 4, 9, 2
     * gives 2.
     */
    public static final long minOfThree(long a, long b, long c) {
        return (Long) dispatchStatic(514334, a, b, c);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
                return Math.min(((Long) args[0]).longValue(),
                        Math.min(((Long) args[1]).longValue(), ((Long) args[2]).longValue()));
            default:
                return null;
        }
    }

    @Override
    public void drain() {
        dispatch(315333);
    }

    @Override
    public boolean isCancelled2() {
        return (boolean) dispatch(125101);
    }

    @Override
    public void onError3(Throwable t) {
        dispatch(203101, t);
    }

    @Override
    public void onComplete() {
        dispatch(302037);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch(256403, d);
    }

    @Override
    public void onNext(T t) {
        dispatch(473595, t);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
