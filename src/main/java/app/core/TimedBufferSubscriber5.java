/*
 * Splits an upstream sequence into consecutive windows, each a UnicastSubject sent to the
 * downstream subscriber, and closes one and opens the next on each tick of a periodic timer.
 * onSubscribe opens the first window and starts the timer. Items either go straight into the
 * current window or are queued as notifications next to the COMPLETE tick marker. drainLoop
 * empties the queue, moves items into the window, swaps windows at each marker, and ends the last
 * window once done is set. The queue, window, timer and the stopRequested and cancelled flags are
 * shared between the timer thread and the upstream callbacks.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimedBufferSubscriber5<T> extends QueueDrainSubscriber2<T, Object, Observable5<T>> implements Subscriber2<T>, Drainable, Runnable {

    /**
     * A plain Object compared with ==, so no queued item notification can be mistaken for a tick.
     */
    public static final Object COMPLETE = new Object();

    public final long timespan;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;
    public final int bufferSize;
    public Drainable upstream;
    public UnicastSubject<T> window;
    public final AtomicReference<Drainable> timer = new AtomicReference<>();
    /**
     * Set by a tick after cancellation: onNext then drops items, and drainLoop disposes upstream
     * at the next marker instead of opening a new window.
     */
    public volatile boolean stopRequested;

    public TimedBufferSubscriber5(Subscriber2<? super Observable5<T>> actual,
                                  long timespan, TimeUnit unit,
                                  AbstractScheduler2 scheduler, int bufferSize) {

        super(actual, new TaskQueue6<>());
        this.timespan = timespan;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    @Override
    public void onSubscribe(Drainable d) {

        if (DisposableHelper.setOnce(upstream, d)) {
            upstream = d;

            // The first window exists before downstream sees the subscription, so it can be
            // emitted straight after onSubscribe.
            window = new UnicastSubject<>(bufferSize);

            Subscriber2<? super Observable5<T>> a = actual;
            a.onSubscribe(this);

            a.onNext(window);

            if (!cancelled) {
                // The first tick comes after one timespan, and later ticks come every timespan;
                // the timer is skipped if downstream cancelled during the calls above.
                Drainable task = scheduler.schedulePeriodically(this, timespan, timespan, unit);
                DisposableHelper.replace(timer, task);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (stopRequested) {
            return;
        }

        if (checkTerminated()) {
            window.onNext(t);
            // After a direct emit, a tryRequest result of 0 returns early; otherwise queued work
            // may remain and drainLoop runs.
            if (tryRequest(-1) == 0) {
                return;
            }
        } else {
            // Items are wrapped by Notification2.next so drainLoop can tell them from COMPLETE and
            // unwrap them with getValue.
            queue.offer(Notification2.next(t));
            if (!isTerminated()) {
                return;
            }

        }
        drainLoop();
    }

    @Override
    public void onError3(Throwable t) {
        error = t;
        done = true;
        if (isTerminated()) {
            drainLoop();
        }
        // The timer is disposed before downstream is told, so no tick enqueues a marker after the
        // error.
        DisposableHelper.dispose(timer);
        actual.onError3(t);
    }

    @Override
    public void onComplete() {
        done = true;
        if (isTerminated()) {
            drainLoop();
        }
        DisposableHelper.dispose(timer);
        actual.onComplete();
    }

    @Override
    public void run() {
        if (cancelled) {
            stopRequested = true;
            DisposableHelper.dispose(timer);
        }
        // Each tick enqueues COMPLETE, which drainLoop turns into closing the current window and,
        // unless stop is requested, opening a new one.
        queue.offer(COMPLETE);
        if (isTerminated()) {
            drainLoop();
        }
    }

    @Override
    public void dispose() {
        cancelled = true;
    }

    @Override
    public boolean isCancelled2() {
        return cancelled;
    }

    @Override
    public void drain() {
        dispose();
    }

    public void drainLoop() {
        TaskQueue6<Object> qse = (TaskQueue6<Object>) queue;
        Subscriber2<? super Observable5<T>> a = actual;
        UnicastSubject<T> w = window;

        // missed counts pending drain requests: each empty poll gives back the missed amount
        // through tryRequest, and the loop exits when that reaches 0.
        int missed = 1;

        for (;;) {
            boolean d = stopRequested;
            boolean empty = done;
            Object o = qse.poll();
            boolean isEmpty = o == null;
            boolean isCompleted = o == COMPLETE;

            // When done is set and the queue is empty or at a marker, the window is ended with the
            // stored error or with completion, and the queue and timer are cleared, so nothing is
            // emitted after it.
            if (empty && (isEmpty || isCompleted)) {
                window = null;
                qse.clear();
                DisposableHelper.dispose(timer);

                Throwable err = error;
                if (err != null) {
                    w.onError3(err);
                } else {
                    w.onComplete();
                }

                return;
            }

            if (isEmpty) {
                missed = tryRequest(-missed);
                if (missed == 0) {
                    return;
                }
            }
            else if (isCompleted) {
                w.onComplete();
                if (!d) {
                    w = new UnicastSubject<>(bufferSize);
                    window = w;

                    a.onNext(w);
                } else {
                    // On a marker after stopRequested, upstream is disposed instead of opening a
                    // window; the loop continues until done or the queue is empty.
                    upstream.dispose();
                }
            }
            else {
                w.onNext(Notification2.getValue(o));
            }
        }
    }

    public Object dispatchOverride(int code, Object... args) {
        // Unhandled remainders go to the superclass dispatchOverride as the reduced value.
        int reduced = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 5:
                drainLoop();
                return null;
            case 4085:
                run();
                return null;
            case 5281:
                onError3((Throwable) args[0]);
                return null;
            case 5307:
                onComplete();
                return null;
            case 5415:
                dispose();
                return null;
            case 5421:
                onNext((T) args[0]);
                return null;
            case 5831:
                onSubscribe((Drainable) args[0]);
                return null;
            case 6409:
                return isCancelled2();
            default:
                return super.dispatchOverride(reduced, args);
        }
    }
}
