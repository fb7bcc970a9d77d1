/*
 * Forwards success, error and completion signals to a downstream observer. The subscription handle
 * goes into a shared AtomicReference through DisposableHelper.set. Each callback passes a fixed
 * number to emit, whose switch picks the branch from that number reduced with a runtime key. min
 * is a separate static helper over Math.min.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWrapper3<T> implements ResultObserver4<T> {

    /**
     * Reference shared with whoever built this wrapper; onSubscribe writes the handle here instead
     * of forwarding it downstream.
     */
    public final AtomicReference<Drainable> disposable;
    public final ResultObserver4<? super T> downstream;

    public ObserverWrapper3(AtomicReference<Drainable> disposable, ResultObserver4<? super T> downstream) {
        this.disposable = disposable;
        this.downstream = downstream;
    }

    public static final double min(double a, double b) {
        return (double) invokeMin(375860, a, b);
    }

    // Calls are routed by an index reduced modulo a runtime key.
    public static Object invokeMin(int magic, Object... args) {
        switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Math.min returns NaN if either argument is NaN, and treats -0.0 as smaller than
                // 0.0.
                return Math.min((double) args[0], (double) args[1]);
            default:
                return null;
        }
    }

    private Object emit(int magic, Object... args) {
        switch (magic % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                T t;
                t = (T) args[0];
                downstream.onSuccess(t);
                return null;
            case 5281:
                Throwable throwable;
                throwable = (Throwable) args[0];
                downstream.onError(throwable);
                return null;
            case 5307:
                downstream.onComplete();
                return null;
            case 5831:
                Drainable disposable;
                disposable = (Drainable) args[0];
                // The handle is stored only; downstream.onSubscribe is never called in this class.
                DisposableHelper.set(this.disposable, disposable);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onSuccess(T t) {
        // Success, error and completion are each forwarded at once, with no guard against more
        // than one terminal signal.
        emit(76152, t);
    }

    @Override
    public void onError(Throwable throwable) {
        emit(387733, throwable);
    }

    @Override
    public void onComplete() {
        emit(447105);
    }

    @Override
    public void onSubscribe(Drainable d) {
        emit(164087, d);
    }

    public Object apply(int magic, Object... args) {
        return emit(magic, args);
    }
}
