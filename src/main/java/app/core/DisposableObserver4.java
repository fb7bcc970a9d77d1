/*
 * Relays a single-result observer's signals. The subscription handle goes into an AtomicReference
 * through DisposableHelper.setOnce, while success values and errors pass straight to the
 * downstream observer. The reference is supplied by the creator, so whoever holds it can reach the
 * subscription handle.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver4<T> implements ResultCallback11<T> {

    public final AtomicReference<Drainable> disposable;

    public final ResultCallback11<? super T> downstream;

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                this.downstream.onError(th);
                return null;
            case 5831:
                Drainable drainable = (Drainable) objArr[0];
                DisposableHelper.setOnce(this.disposable, drainable);
                return null;
            case 3618:
                Object obj = objArr[0];
                // The cast to T is unchecked because of erasure, so a wrong type surfaces only
                // where downstream uses the value.
                this.downstream.onSuccess((T) obj);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public DisposableObserver4(AtomicReference<Drainable> atomicReference, ResultCallback11<? super T> singleObserver) {
        this.disposable = atomicReference;
        this.downstream = singleObserver;
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatch(203651, drainable);
    }

    @Override
    public void onSuccess(T obj) {
        dispatch(412446, obj);
    }

    @Override
    public void onError(Throwable th) {
        dispatch(156943, th);
    }
}
