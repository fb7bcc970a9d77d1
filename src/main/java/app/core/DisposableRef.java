/*
 * Disposable held in an AtomicReference. drain and isCancelled2 route through dispatchPrivate to
 * DisposableHelper.dispose(this) and to DisposableHelper.isDisposed on the reference currently
 * held.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a disposable and disposes it through {@link AtomicReferenceUpdater}.
 */
public final class DisposableRef extends AtomicReference<Disposable> implements Disposable {

    public DisposableRef() {
        super();
    }

    public DisposableRef(Disposable initialDisposable) {
        super();
        // lazySet writes the initial disposable without a full volatile fence.
        lazySet(initialDisposable);
    }

    private Object dispatchPrivate(int callId, Object... args) {
        switch (callId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5415:
                DisposableHelper.dispose(this);
                return null;
            case 6409:
                // Only the value held at the moment of the call is checked.
                return DisposableHelper.isDisposed(get());
        }
        return null;
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatchPrivate(125101);
    }

    @Override
    public Object dispatch(int callId, Object... args) {
        return dispatchPrivate(callId, args);
    }

    @Override
    public void drain() {
        dispatchPrivate(466995);
    }
}
