/*
 * Relays a ResultCallback9's signals and stands in as the Drainable its downstream sees. Error,
 * completion and drain are each forwarded, then cleanup runs. The inherited AtomicInteger value
 * works as a one-shot flag: the task runs at most once, even under concurrent calls. onSubscribe
 * must come first, because drain and isCancelled2 call through the stored subscription.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnceSubscriber3 extends AtomicInteger implements ResultCallback9, Drainable  {


    public Drainable subscription;
    public final ResultCallback9 downstream;
    public final ThrowingTask run;

    public OnceSubscriber3(ResultCallback9 downstream, ThrowingTask run) {
        this.downstream = downstream;
        this.run = run;
    }

    private Object handle(int msg, Object... a) {
        switch (msg % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // runs the task only once
                if (compareAndSet(0, 1)) {
                    try {
                        run.run();
                    } catch (Throwable ex) {
                        TaggedPair.report(ex);
                        ErrorReportingObserver.reportError(ex);
                    }
                }
                return null;
            }
            case 5281: {
                Throwable throwable = (((Throwable) a[0]));
                downstream.onError(throwable);
                // Cleanup runs after downstream has been notified, so the task sees the terminal
                // signal already delivered.
                cleanup();
                return null;
            }
            case 5307: {
                downstream.onComplete();
                cleanup();
                return null;
            }
            case 5415: {
                subscription.drain();
                cleanup();
                return null;
            }

            case 5831: {
                Drainable subscription = (((Drainable) a[0]));
                // The new subscription is stored and downstream notified only when
                // SubscriptionHelper.isValid accepts it against the current one.
                if (SubscriptionHelper.isValid(this.subscription, subscription)) {
                    this.subscription = subscription;
                    downstream.onSubscribe(this);
                }
                return null;
            }
            case 6409: {
                // Until onSubscribe has stored a subscription, this field is null and the call
                // throws NullPointerException.
                return subscription.isCancelled2();
            }
        }
        return null;
    }

    @Override
    public void onError(Throwable throwable) {
        handle(611929, throwable);
    }

    @Override
    public void onComplete() {
        handle(222909);
    }

    @Override
    public void drain() {
        handle(44979);
    }

    @Override
    public void onSubscribe(Drainable subscription) {
        handle(32207, subscription);
    }

    @Override
    public boolean isCancelled2() {
        return ((boolean) handle(237199));
    }

    public void cleanup() {
        handle(336295);
    }
    @Override
    public Object dispatch80(int i, Object... objects) {
        return handle(i, objects);
    }
}
