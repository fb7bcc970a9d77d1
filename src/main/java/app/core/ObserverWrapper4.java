/*
 * Relays a single-result observer's success, error and completion signals unchanged to a
 * downstream observer. The Drainable given to onSubscribe is kept in the AtomicReference this
 * class extends, by passing itself and that Drainable to DisposableHelper.set. Each callback
 * forwards a fixed opcode to dispatch, which selects its branch by remainder.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverWrapper4<T> extends AtomicReference<Drainable> implements ResultObserver4<T> {
    public final ResultObserver4<? super T> downstream;

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618:
                T t = (T) args[0];

                downstream.onSuccess(t);
                break;
            case 5281:
                Throwable t2 = (Throwable) args[0];

                downstream.onError(t2);
                break;
            case 5307:
                downstream.onComplete();
                break;
            case 5831:
                // The reference passed is this object, so its own slot is the one updated.
                DisposableHelper.set(this, (Drainable) args[0]);
                break;
        }
        return null;
    }

    @Override
    public void onSuccess(T t) {
        dispatch(498168, t);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(196507, e);
    }

    @Override
    public void onComplete() {
        dispatch(400947);
    }

    @Override
    public void onSubscribe(Drainable d) {
        dispatch(58583, d);
    }

    public Object dispatchIndexed(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public ObserverWrapper4(ResultObserver4<? super T> downstream) {
        this.downstream = downstream;
    }
}
