/*
 * Adapts a Callable into both an Observable4 source and a plain Callable. subscribeActual and call
 * each pass a fixed selector into doCall, which reduces it modulo a value mixed from
 * RandomSeeds.nextInt3() and picks a branch. Selectors that match no branch fall through to the
 * parent's dispatch, and the overriding dispatch routes parent calls back into doCall. One branch
 * delivers the callable's single result or its failure to an observer; the other returns the
 * result directly after a null check.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableSource<T> extends Observable4<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableSource(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        doCall(481552, observer);
    }

    @Override
    public T call() throws Exception {
        return (T) doCall(521443);
    }

    /**
     * Every Throwable, including checked exceptions from the callable, leaves through sneakyThrow,
     * so callers get it unchanged without a throws clause.
     */
    private Object doCall(int sw, Object... args) {
        try {
            int key = sw % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (key) {
                case 190: {
                    Observer3<? super T> observer = (Observer3) args[0];
                    SingleItemQueue d = new SingleItemQueue<>(observer);
                    // The observer receives its SingleItemQueue before the callable runs, so it
                    // already holds it when offer2 or onError2 arrives.
                    observer.onSubscribe(d);
                    Throwable error;
                    // The labeled block gives both failure points, the call and the null check,
                    // one exit: break failed skips the success return and reaches the shared
                    // report-and-onError2 path.
                    failed: {
                        Object v;
                        try {
                            v = callable.call();
                        } catch (Throwable throwable) {
                            error = throwable;
                            break failed;
                        }
                        // Two seed reads are each mixed with a constant to form the two short keys
                        // that decryptString uses to build the null-check message.
                        int seedA = RootViewPoolHolder.seedA();
                        int seedB = RootViewPoolHolder.seedA();
                        String message = LongArrayFiller.decryptString("", (short) (~-8165 & seedA | ~seedA & ~0x1fe4), (short) (~-20537 & seedB | ~seedB & ~0x5038));
                        Object checked;
                        try {
                            checked = WeakHandlerRef.requireNonNull(v, message);
                        } catch (Throwable throwable) {
                            error = throwable;
                            break failed;
                        }
                        // On success exactly one value is offered and the method returns, so the
                        // error lines below run only after a break.
                        d.offer2(checked);
                        return null;
                    }
                    TaggedPair.report(error);
                    observer.onError2(error);
                    return null;
                }
                case 517: {
                    // Unlike the observer branch, a failure here is not reported; it propagates
                    // out through the outer catch.
                    T result = callable.call();
                    int seed = LiveDataView.seedC();
                    return WeakHandlerRef.requireNonNull(result, ReduceSingleObserver.decodeText("", (short) ((seed | 0x11c7) & (~seed | ~4551))));
                }
                default:
                    return super.dispatch(key, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int sw, Object... args) {
        return doCall(sw, args);
    }

    // rethrows checked exceptions without declaring them
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
