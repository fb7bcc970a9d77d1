/*
 * Uses its own AtomicBoolean value as a cancelled flag for one subscriber attached to a Subject2.
 * drain() sets the flag and detaches this subscription from the source. isCancelled2() reads the
 * flag back, both through the same selector dispatcher.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableSubscription<T> extends AtomicBoolean implements Drainable {

    public final Subscriber2<? super T> subscriber;
    public final Subject2<T> source;

    public CancellableSubscription(Subscriber2<? super T> subscriber, Subject2<T> source) {
        this.subscriber = subscriber;
        this.source = source;
    }

    private Object dispatch(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5415:
                // compareAndSet lets only the first drain remove this from the source, so
                // concurrent or repeated calls never remove it twice.
                boolean cancelledNow = this.compareAndSet(false, true);
                if (cancelledNow) {
                    this.source.remove(this);
                }
                result = null;
                return result;
            case 6409:
                result = (boolean) this.get();
                return result;

        }
        return null;
    }

    @Override
    public void drain() {
        dispatch(466995);
    }

    @Override
    public boolean isCancelled2() {
        boolean cancelled;
        cancelled = ((Boolean) dispatch(500959)).booleanValue();
        return cancelled;
    }

    public Object dispatchOp(int selector, Object... args) {
        Object result = dispatch(selector, args);
        return result;
    }
}
