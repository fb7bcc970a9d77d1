/*
 * Observer wrapper that keeps the upstream Disposable in its own AtomicReference and forwards
 * items, errors and completion to a downstream subscriber. Subscribing stores the upstream once
 * through DisposableHelper.setOnce and only then passes this object downstream. Terminal events
 * drain before they are forwarded. Draining disposes both the upstream reference and this object's
 * own reference. The cancelled check compares the upstream reference with
 * DisposableHelper.DISPOSED.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver3<T> extends AtomicReference<Disposable> implements Subscriber2<T>, Disposable {
    public final Subscriber2<? super T> downstream;
    public final AtomicReference<Disposable> upstream;

    @Override
    public boolean isCancelled2() {
        return (Boolean) this.dispatchInstance(39379);
    }

    @Override
    public void onComplete() {
        this.dispatchInstance(150375);
    }

    public DisposableObserver3(final Subscriber2<? super T> downstream) {
        this.upstream = new AtomicReference<Disposable>();
        this.downstream = downstream;
    }

    private Object dispatchInstance(final int n, final Object... array) {
        // The case is chosen by the opcode modulo 0x7c9f1820 XOR a runtime seed; unmatched codes
        // return null.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5831: {
                final Drainable disposable = (Drainable) array[0];
                // setOnce fails if an upstream is already set, and then downstream.onSubscribe is
                // not called again.
                if (DisposableHelper.setOnce(this.upstream, disposable)) {
                    this.downstream.onSubscribe(this);
                }
                return null;
            }
            case 5307:
                // Draining before completing releases the upstream before downstream sees the
                // terminal event; the error case keeps the same order.
                this.drain();
                this.downstream.onComplete();
                return null;
            case 5415:
                // Both references are disposed: the upstream source and the Disposable stored in
                // this AtomicReference itself.
                DisposableHelper.dispose(this.upstream);
                DisposableHelper.dispose(this);
                return null;
            case 5421: {
                final Object o = array[0];
                this.downstream.onNext((T) o);
                return null;
            }
            case 5281: {
                final Throwable t = (Throwable) array[0];
                this.drain();
                this.downstream.onError3(t);
                return null;
            }
            case 6409:
                return this.upstream.get() == DisposableHelper.DISPOSED;
        }
        return null;
    }

    @Override
    public void onNext(T object) {
        this.dispatchInstance(612069, object);
    }

    @Override
    public void onError3(Throwable throwable) {
        this.dispatchInstance(513019, throwable);
    }

    @Override
    public void onSubscribe(Drainable disposable) {
        this.dispatchInstance(230027, disposable);
    }

    @Override
    public void drain() {
        this.dispatchInstance(64761);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }

}
