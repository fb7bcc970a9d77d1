/*
 * Subscription handle that stores outstanding demand in its own AtomicLong value and forwards
 * cancel and request to a shared SubscriberQueue. Cancelling swaps in Long.MIN_VALUE, detaches
 * this handler from the queue and drains it. Requesting adds a checked amount through
 * TimedFetchTask.accumulate and then drains. Each path reads the volatile queue into a local once,
 * so a null queue only skips the queue calls.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class Handler4<T> extends AtomicLong implements SubscriptionHandle2 {
    /**
     * Volatile, so a queue assigned on another thread is seen by cancel and request; it may still
     * be null.
     */
    public volatile SubscriberQueue<T> queue;
    public final Observer3<? super T> downstream;

    public Handler4(Observer3<? super T> downstream) {
        this.downstream = downstream;
    }

    private Object execute(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 527:
                // Long.MIN_VALUE marks this handler as cancelled.
                if (get() != Long.MIN_VALUE && getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
                    // Only the caller whose getAndSet replaced a non-marker value gets here, so
                    // detaching and draining happen once per handler.
                    SubscriberQueue<T> q = queue;
                    if (q != null) {
                        q.cancelHandler(this);
                        q.drainAll();
                    }
                }
                break;
            case 6089:
                {
                    long n = (Long) args[0];
                    // Amounts that RequestChecks rejects are ignored, leaving demand unchanged and
                    // skipping the drain.
                    if (RequestChecks.isValidRequest(n)) {
                        TimedFetchTask.accumulate(this, n);
                        SubscriberQueue<T> q = queue;
                        if (q != null) {
                            q.drainAll();
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void cancel() {
        execute(547829);
    }

    @Override
    public void request(long n) {
        execute(368759, n);
    }

    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }
}
