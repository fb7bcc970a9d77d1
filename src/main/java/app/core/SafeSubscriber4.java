/*
 * Subscriber that keeps its upstream Drainable in its own AtomicReference slot and forwards
 * signals to an Emitter2. Each Subscriber2 and Drainable method passes a code to dispatchCall,
 * reduced modulo a runtime key. Its cases hand errors, items and the subscriber itself downstream,
 * or store and read the held reference through DisposableHelper.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeSubscriber4 extends AtomicReference<Drainable> implements Subscriber2<Object>, Drainable {
    public final Emitter2 downstream;
    /**
     * Passed unchanged with every item to downstream.onItem.
     */
    public final boolean delayErrors;

    public SafeSubscriber4(Emitter2 actual, boolean delayError) {
        super();
        this.downstream = actual;
        this.delayErrors = delayError;
    }

    @Override
    public boolean isCancelled2() {
        // Unboxes the Boolean from the case that checks DisposableHelper.isDisposed on the stored
        // reference.
        return (Boolean) dispatchCall(111913);
    }

    @Override
    public void drain() {
        dispatchCall(31791);
    }

    @Override
    public void onSubscribe(Drainable disposableParam) {
        dispatchCall(32207, disposableParam);
    }

    @Override
    public void onComplete() {
        dispatchCall(321819);
    }

    @Override
    public void onError3(Throwable errorParam) {
        dispatchCall(387733, errorParam);
    }

    @Override
    public void onNext(Object valueParam) {
        dispatchCall(631851, valueParam);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    // Calls are routed by their code modulo a runtime-derived key.
    private Object dispatchCall(int code, Object... args) {
        Boolean result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable errorParam = (Throwable) args[0];
                downstream.onFatalError(errorParam);
                break;
            case 5307:
                // Passes this subscriber itself to the downstream.
                downstream.onEvent(this);
                break;
            case 5415:
                DisposableHelper.complete(this);
                break;
            case 5421:
                Object valueParam = (Object) args[0];
                downstream.onItem(delayErrors, valueParam);
                break;
            case 5831:
                Drainable disposableParam = (Drainable) args[0];
                // Stores the upstream reference in this AtomicReference through
                // DisposableHelper.setOnce.
                DisposableHelper.setOnce(this, disposableParam);
                break;
            case 6409:
                // get() reads the upstream reference held by the AtomicReference superclass.
                result = DisposableHelper.isDisposed(get());
                break;
            default:
                // Unknown remainders are ignored; unlike the other routers here, there is no
                // superclass fallback.
                break;
        }
        return result;
    }
}
