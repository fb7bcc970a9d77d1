/*
 * Splits an upstream sequence into consecutive windows of windowSize items. Each window is a
 * UnicastProcessor emitted downstream just before its first item. The AtomicInteger value counts
 * live holders: it starts at 1 for the outer subscriber and rises by one for each opened window.
 * handleRun lowers it, and when it reaches zero, upstream is cancelled. Each window is built with
 * this object as its Runnable. All callbacks go through one tag switch whose case depends on
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WindowCountSubscriber<T> extends AtomicInteger implements Observer3<T>, SubscriptionHandle2, Runnable {
    public final Observer3<? super Observable4<T>> downstream;
    public final AtomicBoolean once;
    public SubscriptionHandle2 upstream;
    public UnicastProcessor<T> window;
    /**
     * This is the count of items in the current window, not downstream demand; 0 means the next
     * item opens a new window.
     */
    public long requested;
    public final int bufferSize;
    public final long windowSize;
    public boolean done;

    public WindowCountSubscriber(Observer3<? super Observable4<T>> observer3, long j, int i) {
        super(1);
        this.downstream = observer3;
        this.windowSize = j;
        this.once = new AtomicBoolean();
        this.bufferSize = i;
    }

    /**
     * compareAndSet makes repeated cancel calls release the outer subscriber's share only once.
     */
    private void handleCancel(int i) {
        if (this.once.compareAndSet(false, true)) {
            run();
        }
    }

    @Override
    public void run() {
        dispatch(70025, new Object[0]);
    }

    private void handleRun(int i) {
        // Upstream is cancelled only after the outer subscriber and every opened window have
        // released their shares.
        if (decrementAndGet() == 0) {
            this.upstream.cancel();
        }
    }

    private void dispatchEvent(int i, Throwable th) {
        if (this.done) {
            ErrorReportingObserver.reportError(th);
            return;
        }
        // The open window gets the error before downstream does, and it is cleared first so later
        // signals skip it.
        Observer3<T> observer3 = this.window;
        if (observer3 != null) {
            this.window = null;
            observer3.onError2(th);
        }
        this.downstream.onError2(th);
    }

    private void dispatchEvent(int i, SubscriptionHandle2 subscriptionHandle2) {
        if (SubscriptionHelper.validate(this.upstream, subscriptionHandle2)) {
            this.upstream = subscriptionHandle2;
            this.downstream.onSubscribe(this);
        }
    }

    private void handleComplete(int i) {
        if (this.done) {
            return;
        }
        Observer3<T> observer3 = this.window;
        if (observer3 != null) {
            this.window = null;
            observer3.onComplete2();
        }
        this.downstream.onComplete2();
    }

    private void dispatchEvent(int i, Object obj) {
        if (this.done) {
            return;
        }
        long j = this.requested;
        UnicastProcessor<T> unicastProcessor = this.window;
        // Example with windowSize 3: items 1, 4 and 7 each open a window because requested is 0,
        // and item 3 brings the count to 3, which completes the first window and resets the count.
        if (j == 0L) {
            getAndIncrement();
            int size = this.bufferSize;
            unicastProcessor = new UnicastProcessor<>(size, this);
            this.window = unicastProcessor;
            this.downstream.onNext2(unicastProcessor);
        }
        // increments by carry propagation
        long carry = 1L;
        while (carry != 0L) {
            long sum = j ^ carry;
            carry = (j & carry) << 1;
            j = sum;
        }
        unicastProcessor.onNext2((T) obj);
        if (j == this.windowSize) {
            this.requested = 0L;
            this.window = null;
            unicastProcessor.onComplete2();
            return;
        }
        this.requested = j;
    }

    private void dispatchEvent(int i, long j) {
        if (SubscriptionHelper.validRequest(j)) {
            // Each requested window needs windowSize items, so the upstream demand is windowSize *
            // j through SinkWrapper.multiplyClamped; for example, 2 windows of 5 items ask for 10.
            long scaled = SinkWrapper.multiplyClamped(this.windowSize, j);
            this.upstream.request(scaled);
        }
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 527:
                handleCancel(i);
                return null;
            case 4085:
                handleRun(i);
                return null;
            case 5281:
                dispatchEvent(i, (Throwable) args[0]);
                return null;
            case 5295:
                dispatchEvent(i, (SubscriptionHandle2) args[0]);
                return null;
            case 5307:
                handleComplete(i);
                return null;
            case 5421:
                dispatchEvent(i, (Object) args[0]);
                return null;
            case 6089:
                dispatchEvent(i, ((Long) args[0]).longValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onError2(Throwable th) {
        dispatch(414109, th);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        dispatch(618537, subscriptionHandle2);
    }

    @Override
    public void onComplete2() {
        dispatch(387759, new Object[0]);
    }

    @Override
    public void onNext2(T t) {
        dispatch(645039, t);
    }

    @Override
    public void request(long j) {
        dispatch(599549, Long.valueOf(j));
    }

    @Override
    public void cancel() {
        dispatch(139001, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
