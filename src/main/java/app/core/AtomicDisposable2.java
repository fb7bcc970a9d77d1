/*
 * Holds a subscriber and an atomic reference that points either at an owning publisher or at
 * itself once disposed. drain and isCancelled2 both go through the keyed switch in invoke.
 * Disposal swaps in the self-reference and, if a different owner was held, asks that owner to
 * remove this observer.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable2<T> extends AtomicReference<Object> implements Drainable {
    public final Subscriber2<? super T> downstream;

    @Override
    public void drain() {
        invoke(519747);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) invoke(171259);
    }

    public AtomicDisposable2(Subscriber2<? super T> downstream) {
        this.downstream = downstream;
    }

    private Object invoke(int code, Object... args) {
        Boolean result = null;
        // Codes are reduced modulo a value combining a constant with Msg.messageCode(), so the
        // branch taken depends on that runtime value. A code that matches no branch returns null.
        switch (code % (0x7c9f1820 ^ Msg.messageCode())) {
            case 5415: {
                // Marks this as disposed and detaches from the previous owner.
                Object disposable = getAndSet(this);
                // Comparing against this stops a second disposal from calling removeObserver
                // again, because the first call already stored the self-reference.
                if (disposable != null && disposable != this) {
                    ((PublishSubject5) disposable).removeObserver(this);
                }
                break;
            }
            case 6409:
                // Disposed means the reference holds this object itself, not merely that it is
                // non-null.
                result = get() == this;
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
