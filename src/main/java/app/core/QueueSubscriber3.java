/*
 * Turns each signal it receives into an item offered to a shared queue, so that a consumer reading
 * the queue sees the values, the error and the completion. The instance is itself an
 * AtomicReference holding the upstream Drainable, which is set on subscribe and swapped out on
 * dispose through DisposableHelper. Every public method passes its own code to handleSignal, which
 * picks the matching case.
 */
package app.core;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueSubscriber3<T> extends AtomicReference<Drainable> implements Subscriber2<T>, Drainable {
    public static final long serialVersionUID = -4875965440900746268L;
    /**
     * Sentinel offered to the queue on dispose, separate from any Notification2, so a reader can
     * tell disposal apart from ordinary signals.
     */
    public static final Object COMPLETE = new Object();
    public final Queue<Object> queue;

    public QueueSubscriber3(Queue<Object> queue) {
        this.queue = queue;
    }

    private Object handleSignal(int __dispatch, Object... __args) {
        switch (__dispatch % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281: // onError
                Throwable __ex = (Throwable) __args[0];
                queue.offer(Notification2.error(__ex));
                break;

            case 5307: // onComplete
                queue.offer(Notification2.complete());
                break;

            case 5415: // dispose
                // The sentinel is offered only when DisposableHelper.dispose returns true.
                if (DisposableHelper.dispose(this)) {
                    queue.offer(COMPLETE);
                }
                break;

            case 5421: // onNext
                Object __val = __args[0];
                queue.offer(Notification2.next(__val));
                break;

            case 5831: // onSubscribe
                Drainable __d = (Drainable) __args[0];
                DisposableHelper.set(this, __d);
                break;

            case 6409: // isDisposed
                // True once the stored reference is DisposableHelper.DISPOSED.
                return get() == DisposableHelper.DISPOSED;
        }
        return null;
    }

    @Override
    public void onError3(Throwable throwable) {
        handleSignal(565771, throwable);
    }

    @Override
    public void onComplete() {
        handleSignal(249285);
    }

    @Override
    public void drain() {
        handleSignal(18603);
    }

    @Override
    public void onNext(T t) {
        handleSignal(44985, t);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        handleSignal(256403, drainable);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) handleSignal(632839);
    }

    @Override
    public Object dispatch(int __dispatch, Object... __args) {
        return handleSignal(__dispatch, __args);
    }
}
