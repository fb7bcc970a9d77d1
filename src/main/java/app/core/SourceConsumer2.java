package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Takes the connection of a RefCountOperator's source, subscribes the first subscriber and releases the lock. */
public class SourceConsumer2<T> implements Handler6<Drainable> {
    public final RefCountOperator<T> parent;
    public final Subscriber2<? super T> subscriber;
    public final AtomicBoolean writeLocked;

    public SourceConsumer2(RefCountOperator<T> parent, Subscriber2<? super T> subscriber, AtomicBoolean writeLocked) {
        this.parent = parent;
        this.subscriber = subscriber;
        this.writeLocked = writeLocked;
    }

    @Override
    public void handle(Drainable subscription) {
        try {
            parent.connection.add(subscription);
            parent.subscribeWith(subscriber, parent.connection);
        } finally {
            parent.lock.unlock();
            writeLocked.set(false);
        }
    }
}
