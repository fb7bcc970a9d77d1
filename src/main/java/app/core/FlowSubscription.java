/*
 * Links one subscriber to a MulticastProcessor, using this object's own AtomicLong value as state
 * shared with the parent. request validates the amount, updates that state through
 * TimedFetchTask.addCancel and asks the parent to drain; cancel overwrites the value with
 * Long.MIN_VALUE and removes this subscription from the parent.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowSubscription<T> extends AtomicLong implements Subscription {
    public final Subscriber3<? super T> subscriber;
    public final MulticastProcessor<T> parent;

    public FlowSubscription(Subscriber3<? super T> subscriber, MulticastProcessor<T> publisher) {
        this.subscriber = subscriber;
        this.parent = publisher;
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return handleCommand(id, args);
    }

    private Object handleCommand(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 527: {
                // The marker is stored whatever the earlier value was, and before removal from the
                // parent.
                getAndSet(Long.MIN_VALUE);
                this.parent.remove(this);
                break;
            }
            case 6089: {
                // The long given to request arrives boxed as a Long and is unboxed here.
                long n = (Long) args[0];
                if (Checks.isValidRequest(n)) {
                    TimedFetchTask.addCancel(this, n);
                    this.parent.drain9();
                    break;
                }
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void request(long n) {
        handleCommand(579767, n);
    }

    @Override
    public void cancel() {
        handleCommand(139001);
    }
}
