/*
 * Subscribes to incoming SubscriptionListener items one at a time, queueing the items still
 * waiting and forwarding terminal signals to child. The object is itself an AtomicInteger that
 * counts pending drain requests, so only one thread runs the drain loop at a time. active blocks
 * polling while an inner subscription runs. errored lets child receive at most one onComplete or
 * onError. Every public method sends a fixed selector to dispatch, which reduces it modulo a value
 * from RandomSeeds.nextInt3().
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObserveOnSubscriber2 extends AtomicInteger implements Observer3, Drainable {

    public final ResultCallback9 child;
    public final int prefetch;
    /**
     * Replenishment batch size. It is prefetch minus a quarter, so prefetch 128 gives 128 - 32 =
     * 96, and prefetch 1 gives 1 - 0 = 1.
     */
    public final int limit;
    /**
     * Pending items. This is the source itself when fusion succeeds. Otherwise it is a RingBuffer
     * of prefetch slots, or a ConcurrentArrayQueue for an unbounded prefetch.
     */
    public TaskQueue7<SubscriptionListener> producer;
    public SubscriptionHandle2 subscriptionHandleA;
    public final ConcatInnerObserver inner;
    public volatile boolean active;
    public volatile boolean done;
    public final AtomicBoolean errored;
    /**
     * Items taken since the last request. It is touched only inside the single-threaded drain
     * loop.
     */
    public int produced;
    /**
     * 0 when unfused, otherwise the mode returned by requestFusion. Mode 1 marks done at subscribe
     * time and suppresses all later requests.
     */
    public int sourceMode;

    public ObserveOnSubscriber2(ResultCallback9 actual, int prefetch) {
        this.child = actual;
        this.prefetch = prefetch;
        this.inner = new ConcatInnerObserver(this);
        this.errored = new AtomicBoolean();
        int limit = prefetch;
        this.limit = limit - (limit >> 2);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscription) {
        dispatch(295431, subscription);
    }

    @Override
    public void onError2(Throwable e) {
        dispatch(400921, e);
    }

    @Override
    public void onNext2(Object obj) {
        dispatch(368091, obj);
    }

    @Override
    public void onComplete2() {
        dispatch(361383);
    }

    @Override
    public void drain() {
        dispatch(466995);
    }

    public void offerItem(SubscriptionListener n) {
        dispatch(32973, n);
    }

    public void fail(Throwable t) {
        dispatch(243980, t);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatch(243793)).booleanValue();
    }

    public void drain19() {
        dispatch(138475);
    }

    public Object dispatch(int i, Object... objArr) {
        // The remainder picks one of the cases below; any unmatched remainder returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // Only the caller that moves the counter from 0 runs the loop; other callers just
                // increment it. The decrementAndGet below then makes the runner loop once more for
                // each signal it missed.
                if (getAndIncrement() == 0) {
                    do {
                        if (!isCancelled2()) {
                            // Nothing is polled while an inner subscription is active, so items
                            // are handled strictly one after another.
                            if (!this.active) {
                                // done is read before polling. Seeing done and then an empty queue
                                // therefore means no further item can arrive.
                                boolean isDone = this.done;
                                SubscriptionListener poll;
                                boolean isEmpty;
                                try {
                                    poll = this.producer.poll();
                                    isEmpty = poll == null;
                                } catch (Throwable th) {
                                    TaggedPair.report(th);
                                    fail(th);
                                    return null;
                                }
                                if (isDone && isEmpty) {
                                    // Completion is sent only if no error has already claimed
                                    // errored.
                                    if (this.errored.compareAndSet(false, true)) {
                                        this.child.onComplete();
                                    }
                                    return null;
                                }
                                if (!isEmpty) {
                                    this.active = true;
                                    poll.onSubscribe(this.inner);
                                    // In mode 1 nothing is requested. Otherwise demand is returned
                                    // in batches: with limit 96, the 96th item calls request(96)
                                    // and resets produced to 0.
                                    if (this.sourceMode != 1) {
                                        int i2 = this.produced + 1;
                                        if (i2 == this.limit) {
                                            this.produced = 0;
                                            this.subscriptionHandleA.request(i2);
                                        } else {
                                            this.produced = i2;
                                        }
                                    }
                                }
                            }
                        } else {
                            return null;
                        }
                    } while (decrementAndGet() != 0);
                    return null;
                }
                return null;
            }
            case 2: {
                Throwable th = (Throwable) objArr[0];
                // An error arriving after a terminal signal goes to ErrorReportingObserver instead
                // of child.
                if (!this.errored.compareAndSet(false, true)) {
                    ErrorReportingObserver.reportError(th);
                    return null;
                }
                // Upstream is cancelled before child hears the error.
                this.subscriptionHandleA.cancel();
                this.child.onError(th);
                return null;
            }
            case 3: {
                SubscriptionListener item = (SubscriptionListener) objArr[0];
                // An item is queued only when unfused (sourceMode 0). A rejected offer means
                // upstream sent more than was requested, and becomes MissingBackpressureException.
                if (this.sourceMode != 0 || this.producer.offer(item)) {
                    drain19();
                    return null;
                }
                onError2(new MissingBackpressureException());
                return null;
            }
            case 5281: {
                Throwable th2 = (Throwable) objArr[0];
                if (this.errored.compareAndSet(false, true)) {
                    // The first error here also disposes the inner observer before it reaches
                    // child.
                    DisposableHelper.dispose(this.inner);
                    this.child.onError(th2);
                    return null;
                }
                ErrorReportingObserver.reportError(th2);
                return null;
            }
            case 5295: {
                SubscriptionHandle2 subscription = (SubscriptionHandle2) objArr[0];
                // The case continues only when SubscriptionHelper.validate accepts the new
                // subscription against the current one.
                if (SubscriptionHelper.validate(this.subscriptionHandleA, subscription)) {
                    this.subscriptionHandleA = subscription;
                    int i3 = this.prefetch;
                    // An Integer.MAX_VALUE prefetch means unbounded demand (Long.MAX_VALUE);
                    // prefetch 16 requests 16.
                    long j = i3 == Integer.MAX_VALUE ? Long.MAX_VALUE : i3;
                    if (subscription instanceof ConnectableSource) {
                        IndexLookup indexLookup = (ConnectableSource) subscription;
                        // Fusion is asked for with flag 3. A reply of 1 uses the source as the
                        // queue, marks done, and drains at once with no request. A reply of 2 also
                        // uses the source as the queue but still requests. Any other reply falls
                        // back to a private queue.
                        int requestFusion = indexLookup.requestFusion(3);
                        if (requestFusion == 1) {
                            this.sourceMode = requestFusion;
                            this.producer = indexLookup;
                            this.done = true;
                            this.child.onSubscribe(this);
                            drain19();
                            return null;
                        } else if (requestFusion == 2) {
                            this.sourceMode = requestFusion;
                            this.producer = indexLookup;
                            this.child.onSubscribe(this);
                            subscription.request(j);
                            return null;
                        }
                    }
                    int i4 = this.prefetch;
                    if (i4 == Integer.MAX_VALUE) {
                        this.producer = new ConcurrentArrayQueue<>(Observable4.bufferSize());
                    } else {
                        this.producer = new RingBuffer<>(i4);
                    }
                    // child gets onSubscribe before any demand is requested upstream.
                    this.child.onSubscribe(this);
                    subscription.request(j);
                    return null;
                }
                return null;
            }
            case 5307: {
                // done is set before draining so the loop can complete once the queue is empty.
                this.done = true;
                drain19();
                return null;
            }
            case 5415: {
                // Cancels upstream first, then disposes the inner subscription.
                this.subscriptionHandleA.cancel();
                DisposableHelper.dispose(this.inner);
                return null;
            }
            case 5421: {
                offerItem((SubscriptionListener) objArr[0]);
                return null;
            }
            case 6409: {
                // Cancellation is judged by the inner observer's state, so disposing inner stops
                // the drain loop.
                return Boolean.valueOf(DisposableHelper.isDisposed(this.inner.get()));
            }
            default:
                return null;
        }
    }
}
