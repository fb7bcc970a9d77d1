/*
 * Splits an upstream sequence into windows. A new UnicastProcessor window opens every skip items,
 * each item goes to every open window, and the oldest window completes once size items have been
 * counted for it. New windows are queued and handed downstream by a drain loop that follows
 * downstream demand, while upstream demand is scaled from that demand using size and skip. The
 * AtomicInteger value counts this subscriber plus each window opened, and upstream is cancelled
 * when that count reaches zero. All entry points pass a fixed key to dispatch2, whose branch is
 * chosen by the key modulo a runtime value.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class WindowSubscriber<T> extends AtomicInteger implements Observer3<T>, SubscriptionHandle2, Runnable {

    public final Observer3<? super Observable4<T>> downstream;

    public final long size;

    /**
     * Items between window openings; a skip below size gives overlapping windows, and a skip above
     * size drops the items between windows.
     */
    public final long skip;

    public SubscriptionHandle2 upstream;

    /**
     * Windows waiting to go downstream, emitted in the order they were created.
     */
    public final ConcurrentArrayQueue<UnicastProcessor<T>> queue;

    /**
     * Windows still receiving items, oldest first, so the head is the next one to complete.
     */
    public final ArrayDeque<UnicastProcessor<T>> windows;

    public final AtomicBoolean cancelled;

    /**
     * Guards the first request, which asks upstream for one full window plus skip items for each
     * further window.
     */
    public final AtomicBoolean firstRequest;

    public final AtomicLong requested;

    /**
     * Serialises the drain loop so that only the caller that raises it from zero runs the loop.
     */
    public final AtomicInteger wip;

    public final int bufferSize;

    /**
     * Items counted toward closing the head window; lowered by skip after each close.
     */
    public long count;

    /**
     * Set when upstream completes or fails; it stops further item handling and lets the drain loop
     * finish.
     */
    public volatile boolean mainDone;

    public Throwable error;

    /**
     * Set on cancellation; it stops new windows from opening and makes the drain loop clear its
     * queue.
     */
    public volatile boolean done;

    /**
     * Items seen since the last window opened; a new window opens whenever it is zero.
     */
    public long produced;

    public WindowSubscriber(Observer3<? super Observable4<T>> actual, long size, long skip, int bufferSize) {
        // Starts at one for this subscriber itself; each new window adds one.
        super(1);
        this.downstream = actual;
        this.size = size;
        this.skip = skip;
        this.queue = new ConcurrentArrayQueue<UnicastProcessor<T>>(bufferSize);
        this.windows = new ArrayDeque<UnicastProcessor<T>>();
        this.cancelled = new AtomicBoolean();
        this.firstRequest = new AtomicBoolean();
        this.requested = new AtomicLong();
        this.wip = new AtomicInteger();
        this.bufferSize = bufferSize;
    }


    @Override
    public void run() {
        dispatch2(590951);
    }

    // The operation is chosen by the key modulo a runtime seed.
    private Object dispatch2(int key, Object... args) {
        Boolean result = null;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                boolean isDone = (Boolean) args[0];
                boolean isEmpty = (Boolean) args[1];
                Observer3 observer = (Observer3) args[2];
                ConcurrentArrayQueue pending = (ConcurrentArrayQueue) args[3];
                boolean terminated = true;
                // Returns true when the loop must stop. After cancellation the queue is cleared
                // with no signal, an error is reported at once even if windows are still queued,
                // and completion waits until the queue is empty.
                if (this.done) {
                    pending.clear();
                } else if (isDone) {
                    Throwable failure = this.error;
                    if (failure != null) {
                        pending.clear();
                        observer.onError2(failure);
                    } else if (isEmpty) {
                        observer.onComplete2();
                    } else {
                        terminated = false;
                    }
                } else {
                    terminated = false;
                }
                result = terminated;
                break;
            }
            case 2: {
                // Only the first caller runs the loop; later calls only raise wip, so the running
                // loop makes another pass.
                if (this.wip.getAndIncrement() != 0) {
                    break;
                }
                Observer3<? super Observable4<T>> actual = this.downstream;
                ConcurrentArrayQueue<UnicastProcessor<T>> pending = this.queue;
                int missed = 1;
                do {
                    long requestedCount = this.requested.get();
                    long emitted = 0L;
                    // At most the requested number of windows are emitted per pass.
                    while (emitted != requestedCount) {
                        boolean isDone = this.mainDone;
                        UnicastProcessor<T> window = pending.poll();
                        boolean isEmpty;
                        if (window == null) {
                            isEmpty = true;
                        } else {
                            isEmpty = false;
                        }
                        if (this.checkTerminated(isDone, isEmpty, actual, pending)) {
                            return result;
                        }
                        if (isEmpty) {
                            break;
                        }
                        actual.onNext2(window);
                        // adds one to emitted
                        long carry = 1L;
                        while (carry != 0L) {
                            long sum = emitted ^ carry;
                            carry = (emitted & carry) << 1;
                            emitted = sum;
                        }
                    }
                    // When demand is used up, termination is still checked, so an exhausted
                    // request does not hold back completion.
                    if (emitted == requestedCount && this.checkTerminated(this.mainDone, pending.isEmpty(), actual, pending)) {
                        break;
                    }
                    // Long.MAX_VALUE means unbounded demand and is never decreased.
                    if (emitted != 0L && requestedCount != Long.MAX_VALUE) {
                        this.requested.addAndGet(-emitted);
                    }
                    // Subtracting missed ends the loop only if no drain call arrived during this
                    // pass.
                    missed = this.wip.addAndGet(-missed);
                } while (missed != 0);
                break;
            }
            case 527: {
                this.done = true;
                // The compareAndSet lets only the first cancellation call run and release this
                // subscriber's own hold.
                if (this.cancelled.compareAndSet(false, true)) {
                    this.run();
                }
                break;
            }
            case 4085: {
                // Upstream is cancelled only when the count of holders drops to zero.
                if (this.decrementAndGet() == 0) {
                    this.upstream.cancel();
                }
                break;
            }
            case 5281: {
                Throwable throwable = (Throwable) args[0];
                // An error that arrives after termination goes to
                // ErrorReportingObserver.reportError instead of downstream.
                if (this.mainDone) {
                    ErrorReportingObserver.reportError(throwable);
                    break;
                }
                // Open windows fail first; the error is then stored for the drain loop to deliver
                // downstream.
                for (TypedBridge window : this.windows) {
                    window.onError2(throwable);
                }
                this.windows.clear();
                this.error = throwable;
                this.mainDone = true;
                this.drain();
                break;
            }
            case 5295: {
                SubscriptionHandle2 subscription = (SubscriptionHandle2) args[0];
                if (SubscriptionHelper.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 5307: {
                if (this.mainDone) {
                    break;
                }
                for (TypedBridge window : this.windows) {
                    window.onComplete2();
                }
                this.windows.clear();
                this.mainDone = true;
                this.drain();
                break;
            }
            case 5421: {
                Object value = args[0];
                if (this.mainDone) {
                    break;
                }
                long index = this.produced;
                // No window opens after cancellation; the increment keeps the holder count in step
                // with the new window.
                if (index == 0L && !this.done) {
                    this.getAndIncrement();
                    UnicastProcessor<T> window = UnicastProcessor.createWithRunnable(this.bufferSize, this);
                    this.windows.offer(window);
                    this.queue.offer(window);
                    this.drain();
                }
                long one = 1L;
                // adds one to index
                long carry = 1L;
                while (carry != 0L) {
                    long sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
                for (TypedBridge window : this.windows) {
                    window.onNext2(value);
                }
                // Example with size 3 and skip 1: on the third item count reaches 3, the oldest
                // window completes and count drops to 2, so each later item closes one window.
                long elements = this.count;
                // adds one to elements
                while (one != 0L) {
                    long sum = elements ^ one;
                    one = (elements & one) << 1;
                    elements = sum;
                }
                if (elements == this.size) {
                    this.count = elements - this.skip;
                    Observer3 finished = (TypedBridge<T, T>) this.windows.poll();
                    if (finished != null) {
                        finished.onComplete2();
                    }
                } else {
                    this.count = elements;
                }
                // produced wraps to zero after skip items so that the next item opens a window;
                // with size 3 and skip 2, windows open on items 1, 3 and 5.
                if (index == this.skip) {
                    this.produced = 0L;
                    break;
                }
                this.produced = index;
                break;
            }
            case 6089: {
                long n = (Long) args[0];
                if (SubscriptionHelper.validateRequest(n)) {
                    RequestCounter.addRequested(this.requested, n);
                    // The first request asks for size plus skip times (n - 1) items, enough to
                    // fill n windows; later requests ask for skip items per window. Example: size
                    // 3, skip 2 and n 2 give 3 + 2 = 5.
                    if (!this.firstRequest.get() && this.firstRequest.compareAndSet(false, true)) {
                        long rest = SaturatingMultiply.multiplyCap(this.skip, n - 1L);
                        long total = TimeLabels.addSaturated(this.size, rest);
                        this.upstream.request(total);
                    } else {
                        long total = SaturatingMultiply.multiplyCap(this.skip, n);
                        this.upstream.request(total);
                    }
                    // Drain runs after any valid request so that windows already queued are
                    // emitted.
                    this.drain();
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void cancel() {
        dispatch2(231317);
    }

    @Override
    public void onNext2(T t) {
        dispatch2(64767, t);
    }

    @Override
    public void onError2(Throwable throwable) {
        dispatch2(25063, throwable);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        dispatch2(315213, subscriptionHandle2);
    }

    @Override
    public void onComplete2() {
        dispatch2(58059, new Object[0]);
    }

    public void drain() {
        dispatch2(39566, new Object[0]);
    }

    @Override
    public void request(long n) {
        dispatch2(230285, n);
    }

    public boolean checkTerminated(boolean isDone, boolean isEmpty, Observer3<?> observer, ConcurrentArrayQueue<?> concurrentArrayQueue) {
        return (Boolean)this.dispatch2(600055, isDone, isEmpty, observer, concurrentArrayQueue);
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatch2(n, args);
    }
}
