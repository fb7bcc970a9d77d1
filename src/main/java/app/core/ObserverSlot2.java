/*
 * Receives upstream signals and relays them to a ResultCallback5 parent. The upstream Drainable is
 * held in this object's own atomic reference so it can be set once and disposed. On subscribe it
 * tries to fuse with a FusableQueue, recording the granted mode and queue; otherwise it creates
 * its own queue sized from prefetch. A value goes to onSuccess in mode 0 and triggers onFinish in
 * other modes, and errors go to onFailure.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link Subscriber2} with capabilities to clean up.
 *
 * @param <T> the value type
 */
public final class ObserverSlot2<T> extends AtomicReference<Drainable>
        implements Subscriber2<T>, Drainable {
    public final ResultCallback5<T> parent;

    /**
     * Passed negated to PasswordTextWatcher.forValue when fusion is not granted.
     */
    public final int prefetch;

    /**
     * Set to true when fusion returns mode 1.
     */
    public volatile boolean done;

    public TaskQueue7<T> queue;

    /**
     * Stays 0 unless fusion is granted, then holds the returned mode, 1 or 2.
     */
    public int mode;

    public ObserverSlot2(ResultCallback5<T> parent, int prefetch) {
        this.parent = parent;
        this.prefetch = prefetch;
    }

    private Object dispatchSignal(int tag, Object... args) {
        Object object = null;
        switch (tag % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return mode;
            case 5281:
                Throwable e = (Throwable) args[0];
                parent.onFailure(this, e);
                break;
            case 5307:
                parent.onStart(this);
                break;
            case 5415:
                DisposableHelper.dispose(this);
                break;
            case 5421:
                Object v3 = args[0];
                // The mode decides whether the value is forwarded or only signals the parent to
                // finish.
                if (mode == 0) {
                    parent.onSuccess(this, (T) v3);
                } else {
                    parent.onFinish();
                }
                break;
            case 5831:
                Drainable s0 = (Drainable) args[0];

                // setOnce must succeed before any queue is set up; when it returns false, the mode
                // and queue stay as they were.
                if (DisposableHelper.setOnce(this, s0)) {
                    if (s0 instanceof FusableQueue) {
                        @SuppressWarnings("unchecked")
                        FusableQueue<T> qd = (FusableQueue<T>) s0;

                        // Requests fusion with argument 3. Mode 1 marks the slot done and notifies
                        // the parent at once, while mode 2 only records the queue. Any other reply
                        // falls through to a freshly created queue.
                        int m = qd.requestFusion(3);
                        if (m == 1) {
                            mode = m;
                            queue = qd;
                            done = true;

                            parent.onStart(this);

                            return null;
                        }
                        if (m == 2) {
                            mode = m;
                            queue = qd;

                            return null;
                        }
                    }

                    queue = PasswordTextWatcher.forValue(-prefetch);
                }

                break;
            case 6409:
                // Cancellation is read from the Drainable stored in this AtomicReference, not from
                // a separate flag.
                object = DisposableHelper.isDisposed(get());
                break;
            default:
                return null;
        }
        return object;
    }

    @Override
    public void onSubscribe(Drainable s) {
        dispatchSignal(388283, s);
    }

    @Override
    public void onNext(T t) {
        dispatchSignal(44985, t);
    }

    @Override
    public void onError3(Throwable t) {
        dispatchSignal(18469, t);
    }

    @Override
    public void onComplete() {
        dispatchSignal(625143);
    }

    public int fusionMode() {
        return (int) dispatchSignal(349483);
    }

    @Override
    public boolean isCancelled2() {
        return (boolean) dispatchSignal(19597);
    }

    @Override
    public void drain() {
        dispatchSignal(203235);
    }

    @Override
    public Object dispatch80(int tag, Object... args) {
        return dispatchSignal(tag, args);
    }
}
