package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The coordinator of a join: keeps the open left and right values, pairs each new value with
 * every open value of the other side, and closes a value when its duration source signals.
 */
public class JoinSubscriber<T> implements Drainable, Emitter2 {
    static final Integer LEFT_VALUE = 1;
    static final Integer RIGHT_VALUE = 2;
    static final Integer LEFT_CLOSE = 3;
    static final Integer RIGHT_CLOSE = 4;

    public final Subscriber2<Object> downstream;
    public final ThrowingFunction3<Object, ? extends Publisher<?>> leftEnd;
    public final ThrowingFunction3<Object, ? extends Publisher<?>> rightEnd;
    public final ThrowingBiFunction2<Object, Object, ?> resultSelector;
    public final CompositeDisposable2 group = new CompositeDisposable2();
    public final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    public final Map<Integer, Object> lefts = new LinkedHashMap<>();
    public final Map<Integer, Object> rights = new LinkedHashMap<>();
    public final AtomicReference<Throwable> error = new AtomicReference<>();
    public final AtomicInteger active = new AtomicInteger(2);
    public final AtomicInteger wip = new AtomicInteger();
    public int leftIndex;
    public int rightIndex;
    public volatile boolean cancelled;

    @SuppressWarnings("unchecked")
    public JoinSubscriber(Object a0, Object a1, Object a2, Object a3) {
        this.downstream = (Subscriber2<Object>) a0;
        this.leftEnd = (ThrowingFunction3<Object, ? extends Publisher<?>>) a1;
        this.rightEnd = (ThrowingFunction3<Object, ? extends Publisher<?>>) a2;
        this.resultSelector = (ThrowingBiFunction2<Object, Object, ?>) a3;
    }

    /** An error of a left or right source. */
    public void onFatalError(Throwable a0) {
        if (error.compareAndSet(null, a0)) {
            active.decrementAndGet();
            drainLoop();
        } else {
            ErrorReportingObserver.reportError(a0);
        }
    }

    /** A value of the left (true) or right source. */
    public void onItem(boolean a0, Object a1) {
        synchronized (this) {
            queue.offer(a0 ? LEFT_VALUE : RIGHT_VALUE);
            queue.offer(a1);
        }
        drainLoop();
    }

    /** Completion of a left or right source. */
    public void onEvent(SafeSubscriber4 a0) {
        group.delete(a0);
        active.decrementAndGet();
        drainLoop();
    }

    /** The end of a value's duration. */
    public void onNotification(boolean a0, InnerSubscriber3 a1) {
        synchronized (this) {
            queue.offer(a0 ? LEFT_CLOSE : RIGHT_CLOSE);
            queue.offer(a1);
        }
        drainLoop();
    }

    /** An error of a duration source. */
    public void onError(Throwable a0) {
        if (error.compareAndSet(null, a0)) {
            drainLoop();
        } else {
            ErrorReportingObserver.reportError(a0);
        }
    }

    public boolean isCancelled2() {
        return cancelled;
    }

    public void drain() {
        if (!cancelled) {
            cancelled = true;
            group.drain();
            if (wip.getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    void errorAll(Throwable ex) {
        queue.clear();
        group.drain();
        lefts.clear();
        rights.clear();
        downstream.onError3(ex);
    }

    public void drainLoop() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            for (;;) {
                if (cancelled) {
                    queue.clear();
                    return;
                }
                Throwable ex = error.get();
                if (ex != null) {
                    errorAll(ex);
                    return;
                }
                boolean done = active.get() == 0;
                Integer mode = (Integer) queue.poll();
                if (mode == null) {
                    if (done) {
                        lefts.clear();
                        rights.clear();
                        group.drain();
                        downstream.onComplete();
                        return;
                    }
                    break;
                }
                Object val = queue.poll();
                if (mode == LEFT_VALUE || mode == RIGHT_VALUE) {
                    boolean isLeft = mode == LEFT_VALUE;
                    int idx = isLeft ? leftIndex++ : rightIndex++;
                    (isLeft ? lefts : rights).put(idx, val);
                    Publisher<?> p;
                    try {
                        p = (isLeft ? leftEnd : rightEnd).apply(val);
                        if (p == null) {
                            throw new NullPointerException();
                        }
                    } catch (Throwable exc) {
                        error.compareAndSet(null, exc);
                        errorAll(error.get());
                        return;
                    }
                    InnerSubscriber3 end = new InnerSubscriber3(this, isLeft, idx);
                    group.add((Drainable) end);
                    p.subscribe(end);
                    ex = error.get();
                    if (ex != null) {
                        errorAll(ex);
                        return;
                    }
                    for (Object other : (isLeft ? rights : lefts).values()) {
                        Object w;
                        try {
                            w = isLeft ? resultSelector.apply(val, other) : resultSelector.apply(other, val);
                            if (w == null) {
                                throw new NullPointerException();
                            }
                        } catch (Throwable exc) {
                            error.compareAndSet(null, exc);
                            errorAll(error.get());
                            return;
                        }
                        downstream.onNext(w);
                    }
                } else {
                    InnerSubscriber3 end = (InnerSubscriber3) val;
                    (mode == LEFT_CLOSE ? lefts : rights).remove(end.prefetch);
                    group.remove((Drainable) end);
                }
            }
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
