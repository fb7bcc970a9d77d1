/*
 * Splits an upstream sequence into consecutive windows, each a UnicastSubject emitted downstream.
 * Whenever COMPLETE_MARKER is polled from the queue, the current window closes and a new one
 * opens. onNext either pushes a value straight into the current window or queues it as a
 * notification for the drain loop. windowCount starts at 1, rises when the boundary is subscribed
 * and when a window opens, and falls when a window closes or the source terminates; reaching zero
 * disposes the boundary subscription. All callbacks go through processMessage, whose reduced
 * action id selects the handler.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowSubscriber2<T, B> extends QueueDrainSubscriber2<T, Object, Observable5<T>> implements Drainable {
    public static final Object COMPLETE_MARKER = new Object();
    public final Publisher<B> boundary;
    public final AtomicReference<Drainable> otherSubscription = new AtomicReference<>();
    public final AtomicLong windowCount = new AtomicLong();
    public UnicastSubject<T> window;
    public final int windowSize;
    public Drainable upstream;

    public WindowSubscriber2(Subscriber2<? super Observable5<T>> s, Publisher<B> other, int bufferSize) {
        super(s, new TaskQueue6<>());
        this.boundary = other;
        this.windowSize = bufferSize;
        // Starts at 1, which accounts for the first window that onSubscribe opens without an
        // increment of its own.
        this.windowCount.lazySet(1L);
    }

    private Object processMessage(int i, Object... args) {
        Boolean bool = null;
        int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            // missed counts pending drain requests, and the loop exits only when
            // tryRequest(-missed) returns 0, meaning no new work arrived during the pass.
            case 5: {
                TaskQueue6 q = (TaskQueue6) this.queue;
                Subscriber2<? super Observable5<T>> downstream = this.actual;
                UnicastSubject current = this.window;
                int missed = 1;
                while (true) {
                    boolean isDone = this.done;
                    Object o = q.poll();
                    boolean empty = o == null;
                    // Termination is handled only once the queue is empty. This way queued values
                    // and boundaries reach their windows before the last window receives the
                    // stored error or completion.
                    if (isDone && empty) {
                        DisposableHelper.dispose(this.otherSubscription);
                        Throwable e = this.error;
                        if (e != null) {
                            current.onError(e);
                            return bool;
                        }
                        current.onComplete();
                        return bool;
                    }
                    if (empty) {
                        missed = tryRequest(-missed);
                        if (missed == 0) {
                            return bool;
                        }
                    } else if (o == COMPLETE_MARKER) {
                        current.onComplete();
                        if (this.windowCount.decrementAndGet() == 0L) {
                            DisposableHelper.dispose(this.otherSubscription);
                            return bool;
                        }
                        if (this.cancelled) {
                            continue;
                        }
                        current = new UnicastSubject<>(this.windowSize);
                        this.windowCount.getAndIncrement();
                        this.window = current;
                        ((Subscriber2) downstream).onNext(current);
                    } else {
                        // Queued entries are notifications, so Notification2.getValue unwraps each
                        // one before it reaches the current window.
                        current.onNext(Notification2.getValue(o));
                    }
                }
            }
            case 5281: {
                Throwable t = (Throwable) args[0];
                // A second terminal error is not delivered downstream; it goes to
                // ErrorReportingObserver.reportError instead.
                if (this.done) {
                    ErrorReportingObserver.reportError(t);
                    break;
                }
                this.error = t;
                this.done = true;
                // error and done are stored before drain20, so a drain pass sees the termination;
                // onComplete follows the same order.
                if (isTerminated()) {
                    drain20();
                }
                if (this.windowCount.decrementAndGet() == 0L) {
                    DisposableHelper.dispose(this.otherSubscription);
                }
                this.actual.onError(t);
                break;
            }
            case 5307:
                if (this.done) {
                    break;
                }
                this.done = true;
                if (isTerminated()) {
                    drain20();
                }
                if (this.windowCount.decrementAndGet() == 0L) {
                    DisposableHelper.dispose(this.otherSubscription);
                }
                this.actual.onComplete();
                break;
            case 5415:
                this.cancelled = true;
                break;
            case 5421: {
                Object v = args[0];
                // When fastEnter() is true, the value skips the queue and goes straight to the
                // current window. Otherwise it is queued as Notification2.next(v), and drain20
                // runs only if enter() is true.
                if (fastEnter()) {
                    this.window.onNext((T) v);
                    if (tryRequest(-1) == 0) {
                        break;
                    }
                } else {
                    this.queue.offer(Notification2.next(v));
                    if (!enter()) {
                        break;
                    }
                }
                drain20();
                break;
            }
            case 5831: {
                Drainable s = (Drainable) args[0];
                // setOnce admits only the first upstream. The first window is emitted right after
                // downstream.onSubscribe. The boundary is subscribed, and counted in windowCount,
                // only if otherSubscription was still empty.
                if (DisposableHelper.setOnce(this.upstream, s)) {
                    this.upstream = s;
                    Subscriber2<? super Observable5<T>> downstream = this.actual;
                    downstream.onSubscribe(this);
                    if (this.cancelled) {
                        break;
                    }
                    ((Subscriber2) downstream).onNext(this.window = new UnicastSubject<>(this.windowSize));
                    SafeObserver5 safeObserver5 = new SafeObserver5(this);
                    if (this.otherSubscription.compareAndSet(null, safeObserver5)) {
                        this.windowCount.getAndIncrement();
                        this.boundary.subscribe(safeObserver5);
                    }
                }
                break;
            }
            case 6409:
                bool = this.cancelled;
                break;
            default:
                // Ids outside these cases go, as the reduced index, to QueueDrainSubscriber2's
                // dispatch.
                return super.dispatch(index, args);
        }
        return bool;
    }

    @Override
    public void onError3(Throwable t) {
        processMessage(269041, t);
    }

    @Override
    public void onComplete() {
        processMessage(249285, new Object[0]);
    }

    @Override
    public void drain() {
        processMessage(269175, new Object[0]);
    }

    @Override
    public void onNext(T v) {
        processMessage(104331, v);
    }

    @Override
    public void onSubscribe(Drainable s) {
        processMessage(506975, s);
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) processMessage(342703, new Object[0])).booleanValue();
    }

    public void drain20() {
        processMessage(375863, new Object[0]);
    }

    @Override
    public Object dispatch(int actionId, Object... args) {
        return processMessage(actionId, args);
    }
}
