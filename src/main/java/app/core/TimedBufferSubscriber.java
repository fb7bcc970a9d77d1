/*
 * Splits an upstream stream into consecutive time windows. Each window is a UnicastProcessor
 * handed downstream, and items go into whichever window is current. A task scheduled periodically
 * with this object as its Runnable drives the window boundaries. The case that offers SENTINEL to
 * the queue closes the current window once drained and, if demand allows, opens the next. Items,
 * boundaries and termination all pass through the queue inherited from QueueDrainSubscriber. The
 * enter/leave work counter lets only one thread drain at a time. Every public method forwards a
 * fixed id to dispatch28, which picks a case by remainder.
 */
package app.core;

import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.TimeUnit;

public final class TimedBufferSubscriber<T> extends QueueDrainSubscriber<T, Object, Observable4<T>> implements Observer3<T>, SubscriptionHandle2, Runnable {
    /**
     * Compared by identity in the drain loop; it marks a window boundary and is never passed on as
     * an item.
     */
    public static final Object SENTINEL = new Object();
    public SubscriptionHandle2 upstream;
    /**
     * Set by the boundary case once the subscriber has been cancelled. After that, new items are
     * dropped and the drain stops opening windows.
     */
    public volatile boolean done2;
    /**
     * Holds the window now receiving items. It is set to null when the stream terminates or fails
     * for lack of demand.
     */
    public UnicastProcessor<T> window;
    /**
     * Holds the periodic timer's disposable, which is disposed on completion, error, cancellation
     * or backpressure failure.
     */
    public final DisposableSlot timerResources = new DisposableSlot();
    public final long timespan;
    public final TimeUnit unit;
    public final AbstractScheduler2 scheduler;
    public final int bufferSize;

    public TimedBufferSubscriber(Observer3<? super Observable4<T>> downstream, long timespan, TimeUnit unit, AbstractScheduler2 scheduler, int bufferSize) {
        // The LinkedQueue given to the superclass becomes the shared queue that every case offers
        // to and the drain polls.
        super(downstream, new LinkedQueue<>());
        this.timespan = timespan;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
    }

    // Runs the handler picked by the remainder of the call id.
    private Object dispatch28(int _id, Object... args) {
        int key = _id % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key) {
            case 6: {
                Queue2<Object> q = queue;
                Observer3<? super Observable4<T>> a = downstream;
                UnicastProcessor w = window;
                // missed counts the work signalled to the drain. leave(-missed) subtracts what was
                // handled; if another thread signalled meanwhile, the result is non-zero and the
                // loop runs again.
                int missed = 1;
                while (true) {
                    // Both flags are read before poll, so an empty poll after done was seen means
                    // no further items can arrive.
                    boolean term = done2;
                    boolean d = done;
                    Object o = q.poll();
                    // A terminated stream with nothing left, or only a boundary, ends the window:
                    // with the stored error if there is one, otherwise with completion. The queue
                    // and timer are released first.
                    if (d && (o == null || o == SENTINEL)) {
                        window = null;
                        q.clear();
                        DisposableHelper.dispose(timerResources);
                        Throwable ex = error;
                        if (ex != null) {
                            w.onError2(ex);
                            return null;
                        }
                        w.onComplete2();
                        return null;
                    }
                    if (o == null) {
                        missed = leave(-missed);
                        if (missed == 0) {
                            return null;
                        }
                    } else if (o == SENTINEL) {
                        // A boundary completes the current window. Unless done2 is set, a fresh
                        // window of bufferSize capacity replaces it.
                        w.onComplete2();
                        if (!term) {
                            int capacity = bufferSize;
                            w = new UnicastProcessor<>(capacity);
                            window = w;
                            long r = requested();
                            if (r != 0L) {
                                ((Observer3) a).onNext2(w);
                                // Emitted windows are counted against demand unless the request is
                                // unbounded (Long.MAX_VALUE).
                                if (r != Long.MAX_VALUE) {
                                    produced(1L);
                                }
                                continue;
                            }
                            // With no outstanding request, the new window is not emitted. The
                            // stream fails instead, after the queue is cleared, the upstream
                            // cancelled and the timer disposed.
                            window = null;
                            queue.clear();
                            upstream.cancel();
                            DisposableHelper.dispose(timerResources);
                            // The exception message comes from TextDecoder with a short built from
                            // MessageSeed XOR a constant.
                            String message = TextDecoder.decode("",
                                    (short) (MessageSeed.value() ^ 0xffffe285));
                            a.onError2(new MissingBackpressureException(message));
                            return null;
                        }
                        upstream.cancel();
                    } else {
                        // Anything other than null or SENTINEL is a wrapped item;
                        // Notification2.getValue unwraps it before it goes into the current
                        // window.
                        w.onNext2(Notification2.getValue(o));
                    }
                }
            }
            case 527: {
                // This only sets a flag. Teardown happens at the next boundary, which sees the
                // flag and sets done2.
                cancelled = true;
                return null;
            }
            case 4085: {
                // Even after cancellation, SENTINEL is still offered, so the drain completes the
                // current window; with done2 set, it then cancels the upstream.
                if (cancelled) {
                    done2 = true;
                    DisposableHelper.dispose(timerResources);
                }
                queue.offer(SENTINEL);
                if (enter()) {
                    drainLoop();
                }
                return null;
            }
            case 5281: {
                // error is stored before done is set, so a drain that sees done also sees the
                // error and fails the window with it.
                Throwable t = error = (Throwable) args[0];
                done = true;
                if (enter()) {
                    drainLoop();
                }
                // The timer is disposed after the drain attempt and before downstream hears of the
                // error.
                DisposableHelper.dispose(timerResources);
                downstream.onError2(t);
                return null;
            }
            case 5295: {
                SubscriptionHandle2 s = (SubscriptionHandle2) args[0];
                // Continues only when SubscriptionHelper.validate accepts the new handle against
                // the current upstream.
                if (SubscriptionHelper.validate(upstream, s)) {
                    upstream = s;
                    // The first window exists before onSubscribe, so demand requested inside
                    // onSubscribe can be served at once.
                    window = UnicastProcessor.create(bufferSize);
                    Observer3<? super Observable4<T>> a = downstream;
                    a.onSubscribe(this);
                    // Demand is read after onSubscribe so that requests made during that call are
                    // counted.
                    long r = requested();
                    if (r != 0L) {
                        a.onNext2(window);
                        if (r != Long.MAX_VALUE) {
                            produced(1L);
                        }
                        if (!cancelled) {
                            DisposableSlot timer = timerResources;
                            AbstractScheduler2 taskScheduler = scheduler;
                            long period = timespan;
                            // The timespan is both the initial delay and the period; for example,
                            // 5 seconds gives boundaries at 5, 10 and 15 seconds. Upstream gets an
                            // unbounded request only if the timer disposable is installed.
                            if (DisposableHelper.replace(timer, taskScheduler.schedulePeriodically(this, period, period, unit))) {
                                s.request(Long.MAX_VALUE);
                            }
                        }
                        return null;
                    }
                    // Without demand for the first window, the subscription is cancelled and
                    // downstream receives a MissingBackpressureException.
                    cancelled = true;
                    s.cancel();
                    // Decodes the error message.
                    int seed = MessageSeed.value();
                    short mask = (short) ((seed | 0xffff8efa) & (~seed | ~-28934));
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        // The carry loop adds mask to itself, for example 3 gives 6, so each code
                        // point is shifted by twice the mask plus its position.
                        int doubled = mask;
                        int carry = mask;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        codes[length] = mapper.fromIndex(index - (doubled + length));
                        // This loop adds one to length without using +; for example, 3 becomes 2,
                        // then 0, then 4.
                        int step = 1;
                        while (step != 0) {
                            int sum = length ^ step;
                            step = (length & step) << 1;
                            length = sum;
                        }
                    }
                    String message = new String(codes, 0, length);
                    a.onError2(new MissingBackpressureException(message));
                }
                return null;
            }
            case 5307: {
                // Completion drains remaining items, stops the timer and then completes
                // downstream.
                done = true;
                if (enter()) {
                    drainLoop();
                }
                DisposableHelper.dispose(timerResources);
                downstream.onComplete2();
                return null;
            }
            case 5421: {
                Object next = args[0];
                // Once done2 is set, late items are dropped before they reach any window.
                if (done2) {
                    return null;
                }
                // On the fast path the item skips the queue and goes straight into the window. A
                // non-zero leave(-1) means other work arrived meanwhile and must be drained.
                if (fastEnter()) {
                    window.onNext2((T) next);
                    if (leave(-1) == 0) {
                        return null;
                    }
                } else {
                    // When another thread is draining, the wrapped item is queued. It is drained
                    // here only if this call wins entry.
                    queue.offer(Notification2.next(next));
                    if (!enter()) {
                        return null;
                    }
                }
                drainLoop();
                return null;
            }
            case 6089: {
                // Demand counts windows, not items; the drain and subscribe cases use it up one
                // window at a time.
                addRequested((Long) args[0]);
                return null;
            }
            default:
                return super.invoke(key, args);
        }
    }

    @Override
    public void cancel() {
        dispatch28(66467);
    }

    @Override
    public void run() {
        dispatch28(617327);
    }

    @Override
    public void onError2(Throwable t) {
        dispatch28(262447, t);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatch28(255867, s);
    }

    @Override
    public void onComplete2() {
        dispatch28(499857);
    }

    @Override
    public void onNext2(T next) {
        dispatch28(427437, next);
    }

    public void drainLoop() {
        // Callers go through enter() first, so only one thread runs this loop at a time.
        dispatch28(639624);
    }

    @Override
    public void request(long n) {
        dispatch28(395135, n);
    }

    @Override
    public Object invoke(int _id, Object... args) {
        return dispatch28(_id, args);
    }
}
