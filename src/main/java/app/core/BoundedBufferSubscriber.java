/*
 * Sits between an upstream source and a downstream subscriber and holds up to capacity recent
 * items in its own deque. Each callback passes a fixed key to dispatch95, whose branch is picked
 * by the key modulo a runtime value. On subscription this object registers itself downstream, so
 * downstream drain and cancellation checks are forwarded to upstream. An item moves on only when a
 * newer one pushes it out of a full buffer. Errors and completion go straight downstream, and
 * whatever is still buffered is never emitted.
 */
package app.core;

import java.util.ArrayDeque;

public final class BoundedBufferSubscriber<T>
extends ArrayDeque<T>
implements Subscriber2<T>,
Drainable {
    public final Subscriber2<? super T> downstream;
    public final int capacity;
    /**
     * Set by the subscription branch, and read by the drain and cancellation branches, so those
     * must not run before onSubscribe.
     */
    public Drainable upstream;

    public BoundedBufferSubscriber(Subscriber2<? super T> subscriber2, int n) {
        // The deque is pre-sized to the capacity it will hold.
        super(n);
        this.downstream = subscriber2;
        this.capacity = n;
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        this.dispatch95(467411, drainable);
    }

    @Override
    public void onNext(T object) {
        this.dispatch95(532941, object);
    }

    @Override
    public void onError3(Throwable throwable) {
        this.dispatch95(361357, throwable);
    }

    @Override
    public void onComplete() {
        this.dispatch95(387759, new Object[0]);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean)this.dispatch95(533929, new Object[0]);
    }

    @Override
    public void drain() {
        this.dispatch95(229611, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatch95(n, args);
    }

    private Object dispatch95(int key, Object ... args) {
        Boolean result = null;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: {
                Throwable throwable = (Throwable)args[0];
                this.downstream.onError3(throwable);
                break;
            }
            case 5307:
                this.downstream.onComplete();
                break;
            case 5415:
                this.upstream.drain();
                break;
            // Example with capacity 2: after a and b the deque is full, so c sends a downstream
            // and leaves b and c; downstream always trails by capacity items.
            case 5421: {
                Object value = args[0];
                // once full, the oldest element is passed on before the new one is kept
                if (this.capacity == size()) {
                    this.downstream.onNext(poll());
                }
                offer((T) value);
                break;
            }
            case 5831: {
                Drainable drainable = (Drainable)args[0];
                // Only a drainable accepted by validate is stored and announced downstream, with
                // this object handed down as the downstream's handle.
                if (DisposableHelper.validate(this.upstream, drainable)) {
                    this.upstream = drainable;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 6409:
                result = this.upstream.isCancelled2();
                break;
            default:
                return null;
        }
        return result;
    }
}
