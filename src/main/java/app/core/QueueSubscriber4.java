/*
 * Turns subscriber callbacks into Notification2 objects placed on a shared queue, so a consumer
 * can drain the events in order. The instance itself holds the upstream Subscription as an
 * AtomicReference. onSubscribe sets it once, request forwards demand to it, and cancel swaps it
 * for Checks.CANCELLED and then enqueues the COMPLETE sentinel. Every call goes through dispatch,
 * which picks a case from the id's remainder.
 */
package app.core;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final
class QueueSubscriber4<T>
    extends AtomicReference<Subscription>
    implements Subscriber3<T>, Subscription {

    public final Queue<Object> queue;

    /**
     * Sentinel offered to the queue after cancellation succeeds; it is a separate object from
     * Notification2.complete().
     */
    public static final Object COMPLETE = new Object();

    /**
     * Fixed serial identifier kept as a long constant on the class.
     */
    public static final long SERIAL_ID = -4875965440900746268L;

    @Override
    public void onSubscribe(Subscription subscription) { dispatch(236085, subscription); }

    @Override
    public void onNext2(T value) { dispatch(196647, value); }

    @Override
    public void onError2(Throwable t) { dispatch(578959, t); }

    @Override
    public void onComplete2() { dispatch(335007); }

    @Override
    public void request(long n) { dispatch(540203, n); }

    @Override
    public void cancel() { dispatch(402761); }

    public QueueSubscriber4(Queue<Object> queue) { this.queue = queue; }

    public boolean isCancelled() { return (boolean) dispatch(92317); }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 5295: {
                Subscription subscription = (Subscription) args[0];
                // setOnce rejects any later subscription, so only the first one enqueues a
                // subscription notification.
                if (Checks.setOnce((AtomicReference<? super Subscription>) this, subscription)) {
                    queue.offer(Notification2.subscription(this));
                }
                return null;
            }
            case 5421: {
                Object value = (Object) args[0];
                queue.offer(Notification2.next(value));
                return null;
            }
            case 5281: {
                Throwable error = (Throwable) args[0];
                queue.offer(Notification2.error(error));
                return null;
            }
            case 5307: {
                queue.offer(Notification2.complete());
                return null;
            }
            case 6089: {
                // request needs onSubscribe to have stored a subscription first; until then get()
                // returns null.
                long n = (long) args[0];
                get().request(n);
                return null;
            }
            case 1: {
                return get() == Checks.CANCELLED;
            }
            case 527: {
                // COMPLETE is enqueued only when tryCancel reports that it performed the
                // cancellation.
                if (Checks.tryCancel(this)) {
                    queue.offer(COMPLETE);
                }
                return null;
            }
            default:
                return null;
        }
    }
    public Object dispatchEntry(int id, Object... args) { return dispatch(id, args); }
}
