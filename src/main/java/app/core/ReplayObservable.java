/*
 * Routes subscriptions through a lock and a counter so that only the first subscriber opens a
 * connection to the source, through a TaskRunner. Each later subscriber is drained against the
 * current CompositeDisposable2 held in queue. The helper methods createHandler, createDrainable
 * and drain all go through the run router. Selectors run does not handle are passed, already
 * reduced, to SourceOperator's dispatch.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class ReplayObservable<T> extends SourceOperator<T, T> {
    public final AbstractObservable<? extends T> source;
    /**
     * The field is volatile, so a replaced composite is seen by every thread that reads queue.
     */
    public volatile CompositeDisposable2 queue = new CompositeDisposable2();
    /**
     * The lock serialises subscriptions. On the first-subscriber path its release can be left to
     * the TaskRunner.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Only the increment that moves the count from zero to one takes the connecting path.
     */
    public final AtomicInteger subscriberCount = new AtomicInteger();

    public ReplayObservable(AbstractObservable<T> source) {
        super(source);
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        run(501334, observer);
    }

    private Handler6<Drainable> createHandler(Observer3<? super T> observer, AtomicBoolean atomicBoolean) {
        Handler6 handler6 = (Handler6) run(653083, observer, atomicBoolean);
        return handler6;
    }

    private Drainable createDrainable(CompositeDisposable2 compositeDisposable) {
        Drainable drainable = (Drainable) run(580547, compositeDisposable);
        return drainable;
    }

    public void drain(Observer3<? super T> observer, CompositeDisposable2 compositeDisposable) {
        run(534387, observer, compositeDisposable);
    }

    // Calls are routed by a selector reduced against a runtime value.
    private Object run(int i, Object... args) {
        Object obj = null;
        Observer3 observer;
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 190:
                observer = (Observer3) args[0];
                // The lock is taken before the count is incremented, so counting and connecting
                // cannot interleave with another subscriber.
                this.lock.lock();
                if (this.subscriberCount.incrementAndGet() == 1) {
                    // The flag starts true, meaning this thread still owes the unlock. The
                    // TaskRunner receives the same flag and can clear it to take that duty over.
                    AtomicBoolean atomicBoolean = new AtomicBoolean(true);
                    try {
                        this.source.subscribeSource(new TaskRunner(this, observer, atomicBoolean));
                    } finally {
                        // The lock stays held if the connection has taken over releasing it.
                        if (atomicBoolean.get()) {
                            this.lock.unlock();
                        }
                    }
                } else {
                    // Later subscribers drain while holding the lock. The finally block releases
                    // it even if drain throws.
                    try {
                        drain(observer, this.queue);
                    } finally {
                        this.lock.unlock();
                    }
                }
                break;
            case 273:
                observer = (Observer3) args[0];
                CompositeDisposable2 compositeDisposable = (CompositeDisposable2) args[1];
                // The Drainable wraps a CacheReleaser bound to this composite and goes into the
                // arbiter, which the observer can use to dispose.
                Drainable drainable = DistinctOperator2.fromRunnable(new CacheReleaser(this, compositeDisposable));
                ArbiterSubscriber arbiterSubscriber = new ArbiterSubscriber(this, observer, compositeDisposable, SubscriberObserver.disposable(drainable));
                // onSubscribe runs before the arbiter is subscribed to the source, so the observer
                // holds its disposable before any event can arrive.
                observer.onSubscribe(arbiterSubscriber);
                this.source.subscribe(arbiterSubscriber);
                break;
            case 275:
                // This case builds the same kind of Drainable as the drain path, for a given
                // composite.
                obj = DistinctOperator2.fromRunnable(new CacheReleaser(this, (CompositeDisposable2) args[0]));
                break;
            case 277:
                obj = new TaskRunner(this, (Observer3) args[0], (AtomicBoolean) args[1]);
                break;
            default:
                return super.dispatch(selector, args);
        }
        return obj;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return run(i, args);
    }
}
