/*
 * Turns one two-argument callback into a result observer that also holds its upstream Drainable
 * and can be disposed. Every public entry point passes an integer code to one private dispatcher,
 * and the remainder of that code picks a case. The cases deliver a value with a null error,
 * deliver an error with a null value, store the upstream, dispose it, or report whether the stored
 * reference is the disposed marker. Anything the callback throws goes to the global error reporter
 * and is not returned to the caller.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The object is itself the AtomicReference that holds the upstream Drainable, so DisposableHelper
 * can swap and test that slot directly.
 */
public final class CallbackObserver3<T> extends AtomicReference<Drainable> implements ResultCallback11<T>, Drainable {
    public final ThrowingBiConsumer<? super T, ? super Throwable> onEvent;

    // Runs the callback, disposal or state check chosen by the remainder of the code.
    private Object handleEvent(int x, Object... y) {
        switch (x % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5281:
                Throwable throwable = (Throwable) y[0];

                try {
                    // The error path hands the callback a null value, so the callback tells the
                    // two outcomes apart by which argument is non-null.
                    this.onEvent.accept((T) null, throwable);
                } catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    // The original error and the callback's own failure travel together in one
                    // CompositeException, so neither is lost; throwIfFatal runs first so fatal
                    // errors escape instead.
                    ErrorReportingObserver.onError(new CompositeException(new Throwable[]{throwable, th}));
                }

                break;
            case 6409:
                // Before any upstream is stored the reference holds null, so this reports false
                // until disposal has put the DISPOSED marker in place.
                return this.get() == DisposableHelper.DISPOSED;
            case 5415:
                DisposableHelper.dispose(this);
                return null;
            case 3618:
                Object obj2 = (Object) y[0];

                try {
                    this.onEvent.accept((T) obj2, (Throwable) null);
                } catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    ErrorReportingObserver.onError(th);
                }

                break;
            case 5831:
                // The upstream is stored through DisposableHelper on this same reference, which is
                // what the dispose case later acts on.
                DisposableHelper.setOnce(this, (Drainable) y[0]);
                break;
        }
        return null;
    }

    public CallbackObserver3(ThrowingBiConsumer<? super T, ? super Throwable> throwingBiConsumer) {
        this.onEvent = throwingBiConsumer;
    }

    @Override public void onSuccess(T value) { handleEvent(353100, value); }
    @Override public void onError(Throwable throwable) { handleEvent(427297, throwable); }
    @Override public void drain() { handleEvent(31791); }

    @Override
    public void onSubscribe(Drainable drainable) {
        handleEvent(5831, drainable);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) handleEvent(210823));
    }

    public Object dispatch(int x, Object... y) {
        return handleEvent(x, y);
    }
}
