/*
 * Holds back each upstream item until at least a timespan has passed since it arrived, then emits
 * it within downstream demand. Items are stamped with the scheduler's time and queued as
 * stamp/value pairs. A drain loop, serialized by the AtomicInteger this class extends, emits
 * entries old enough and stops at the first younger one. Callbacks, request and cancel all route
 * through runOp with fixed codes, and done, error and cancelled are acted on inside drain through
 * checkTerminated.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class TimedBufferSubscriber4<T> extends AtomicInteger implements Observer3<T>, SubscriptionHandle2 {
    private Object runOp(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Only one thread drains at a time; a caller that finds the counter nonzero just
                // increments it, so the running drainer makes another pass.
                if (getAndIncrement() != 0) {
                    return null;
                }
                Observer3 observer3 = this.downstream;
                ConcurrentArrayQueue concurrentArrayQueue = this.queue;
                boolean z = this.delayError;
                TimeUnit timeUnit = this.unit;
                AbstractScheduler2 abstractScheduler2 = this.scheduler;
                long j = this.timespan;
                int i3 = 1;
                while (true) {
                    long r2 = this.requested.get();
                    long j2 = 0;
                    while (j2 != r2) {
                        boolean z2 = this.done;
                        Long l = (Long) concurrentArrayQueue.peek();
                        boolean z3 = l == null;
                        // With timespan 100, an entry stamped 950 is held at now 1000 because 950
                        // > 900, and emitted from now 1050 on, since 950 > 950 is false.
                        long now = abstractScheduler2.now(timeUnit);
                        // Entries younger than the timespan are held back.
                        if (!z3 && l.longValue() > now - j) {
                            z3 = true;
                        }
                        if (checkTerminated(z2, z3, observer3, z)) {
                            return null;
                        }
                        if (z3) {
                            break;
                        }
                        // Each entry takes two queue slots, stamp then value, so the first poll
                        // drops the stamp already seen by peek and the second yields the item.
                        concurrentArrayQueue.poll();
                        observer3.onNext2((T) concurrentArrayQueue.poll());
                        j2++;
                    }
                    if (j2 != 0) {
                        RequestCounters.addCapped(this.requested, j2);
                    }
                    // Subtracting the count already handled leaves the number of drain calls that
                    // arrived meanwhile; zero means the loop can exit.
                    i3 = addAndGet(-i3);
                    if (i3 == 0) {
                        return null;
                    }
                }
            case 527:
                if (!this.cancelled) {
                    this.cancelled = true;
                    this.upstream.cancel();
                    // The queue is cleared here only when no drain is running; otherwise the
                    // running drain sees cancelled in checkTerminated and clears it.
                    if (getAndIncrement() == 0) {
                        this.queue.clear();
                    }
                }
                return null;
            case 5281:
                Throwable th = (Throwable) objArr[0];
                this.error = th;
                this.done = true;
                drain();
                return null;
            case 5295:
                SubscriptionHandle2 subscriptionHandle2 = (SubscriptionHandle2) objArr[0];
                // Only the first subscription passes setOnce; it is stored, handed to downstream's
                // onSubscribe with this object as the handle, and asked for Long.MAX_VALUE items.
                if (SubscriptionHelper.setOnce(this.upstream, subscriptionHandle2)) {
                    this.upstream = subscriptionHandle2;
                    this.downstream.onSubscribe(this);
                    subscriptionHandle2.request(Long.MAX_VALUE);
                }
                return null;
            case 5307:
                this.done = true;
                drain();
                return null;
            case 5421:
                Object obj = objArr[0];
                long now2 = this.scheduler.now(this.unit);
                // The stamp is taken on arrival, so the delay is measured from onNext2, not from
                // when drain runs.
                this.queue.offerPair(Long.valueOf(now2), obj);
                drain();
                return null;
            case 6089:
                long longValue = ((Long) objArr[0]).longValue();
                if (SubscriptionHelper.validate(longValue)) {
                    PushListener.getAndUpdate(this.requested, longValue);
                    drain();
                }
                return null;
            case 1:
                Object[] objArr2 = objArr;
                boolean booleanValue = ((Boolean) objArr2[0]).booleanValue();
                boolean booleanValue2 = ((Boolean) objArr2[1]).booleanValue();
                Observer3 observer32 = (Observer3) objArr2[2];
                boolean booleanValue3 = ((Boolean) objArr2[3]).booleanValue();
                // Cancellation discards queued entries and ends everything. With delayError, an
                // error or completion waits until drain reports empty; without it, an error clears
                // the queue and is reported at once, while a completion still waits for empty.
                if (this.cancelled) {
                    this.queue.clear();
                    return true;
                } else if (booleanValue) {
                    if (booleanValue3) {
                        if (booleanValue2) {
                            Throwable th2 = this.error;
                            if (th2 != null) {
                                observer32.onError2(th2);
                            } else {
                                observer32.onComplete2();
                            }
                            return true;
                        }
                    } else {
                        Throwable th3 = this.error;
                        if (th3 != null) {
                            this.queue.clear();
                            observer32.onError2(th3);
                            return true;
                        } else if (booleanValue2) {
                            observer32.onComplete2();
                            return true;
                        }
                    }
                }
                return false;
            default:
                return null;
        }
    }

    public final Observer3<? super T> downstream;
    public final boolean delayError;
    /**
     * error is written before the volatile done is set, and drain reads done first, so a drain
     * that sees done also sees the error.
     */
    public Throwable error;
    public volatile boolean done;
    public final ConcurrentArrayQueue<Object> queue;
    public final AbstractScheduler2 scheduler;
    public final AtomicLong requested = new AtomicLong();
    public final TimeUnit unit;
    public SubscriptionHandle2 upstream;
    public volatile boolean cancelled;
    public final long timespan;

    public TimedBufferSubscriber4(Observer3<? super T> downstream, long timespan, TimeUnit unit,
                                  AbstractScheduler2 scheduler, int limit, boolean delayError) {
        this.downstream = downstream;
        this.timespan = timespan;
        this.unit = unit;
        this.scheduler = scheduler;
        this.queue = new ConcurrentArrayQueue<Object>(limit);
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        runOp(209709, s);
    }

    @Override
    public void onNext2(T value) {
        runOp(605475, value);
    }

    @Override
    public void onError2(Throwable t) {
        runOp(427297, t);
    }

    @Override
    public void onComplete2() {
        runOp(25089);
    }

    @Override
    public void request(long n) {
        runOp(533609, n);
    }

    @Override
    public void cancel() {
        runOp(40091);
    }

    public void drain() {
        runOp(573680);
    }

    public boolean checkTerminated(boolean d, boolean empty, Observer3<? super T> a, boolean delayError) {
        return (Boolean) runOp(13189, d, empty, a, delayError);
    }

    @Override
    public Object dispatch80(int what, Object... args) {
        return runOp(what, args);
    }
}
