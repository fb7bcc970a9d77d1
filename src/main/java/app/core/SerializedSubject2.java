/*
 * Serializes signals from possibly concurrent callers onto one downstream ItemConsumer. A caller
 * that finds no emission in progress marks emitting, delivers directly outside the lock and then
 * drains. A caller that finds emitting set instead wraps its signal in a Notification2 and adds it
 * to queue. The drain loop swaps the queue out under the lock and replays it outside, so direct
 * delivery happens only for the caller that set emitting. The done flag lets only the first
 * terminal signal through, and later errors go to ErrorReportingObserver. Query branches forward
 * getError, hasComplete, isDisposed and hasObservers to downstream, and a static helper wraps
 * Math.min.
 */
package app.core;

public final class SerializedSubject2<T> extends Observable5<T> implements ItemConsumer<T> {
    /**
     * Holds pending notifications from callers that arrived while another was emitting. It is null
     * when nothing is waiting, is created lazily with argument 4, and is guarded by this object's
     * lock.
     */
    public ChunkedSet<Object> queue;
    /**
     * Volatile so the unlocked fast-path checks can skip the lock once a terminal signal was
     * accepted; it is rechecked under the lock before any state change.
     */
    public volatile boolean done;
    /**
     * True while one caller owns delivery to downstream. It is set and cleared only inside
     * synchronized blocks, and only the drain loop clears it, when it finds the queue empty.
     */
    public boolean emitting;
    public final ItemConsumer<T> downstream;

    public SerializedSubject2(ItemConsumer<T> actual) {
        this.downstream = actual;
    }

    public static Object dispatchMin(int code2, Object... params) {
        switch (code2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 271:
                // Math.min returns NaN if either argument is NaN; for example min(2.0, -1.0) gives
                // -1.0.
                return Math.min(((Double) params[0]).doubleValue(), ((Double) params[1]).doubleValue());
            default:
                return null;
        }
    }

    public static final double min(double value, double other) {
        return ((Double) dispatchMin(428881, value, other)).doubleValue();
    }

    // Reduces the operation code and runs the matching branch; unknown codes go to the parent.
    private Object dispatchInstance(int code, Object... params) {
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 181:
                {
                    Subscriber2 subscriber = (Subscriber2) params[0];
                    // Subscribing forwards the subscriber to downstream itself rather than to this
                    // wrapper.
                    this.downstream.subscribe(subscriber);
                    return null;
                }
            case 264:
                return this.downstream.getError();
            case 265:
                return this.downstream.hasComplete();
            case 266:
                return this.downstream.isDisposed();
            case 267:
                return this.downstream.hasObservers();
            case 269:
                // Loops until a pass under the lock finds no queue. Clearing emitting in that same
                // locked step means a caller arriving afterwards delivers directly instead of
                // queueing into a list nobody drains.
                while (true) {
                    ChunkedSet<Object> q;
                    synchronized (this) {
                        q = this.queue;
                        if (q == null) {
                            this.emitting = false;
                            return null;
                        }
                        this.queue = null;
                    }
                    // Replay runs outside the lock so callers can keep queueing; items queued
                    // during the replay are picked up by the next pass.
                    q.forEachTo(this);
                }
            case 5281:
                {
                    Throwable error = (Throwable) params[0];
                    // An error after termination is not delivered downstream but reported through
                    // ErrorReportingObserver.
                    if (this.done) {
                        ErrorReportingObserver.reportError(error);
                        return null;
                    }
                    int terminated;
                    synchronized (this) {
                        if (this.done) {
                            terminated = 1;
                        } else {
                            this.done = true;
                            if (this.emitting) {
                                ChunkedSet<Object> q2 = this.queue;
                                if (q2 == null) {
                                    q2 = new ChunkedSet<>(4);
                                    this.queue = q2;
                                }
                                Object notification = Notification2.error(error);
                                q2.head[0] = notification;
                                return null;
                            }
                            terminated = 0;
                            this.emitting = true;
                        }
                    }
                    // Only the caller that set done while nobody was emitting delivers onError
                    // itself; a second error racing in is reported instead.
                    if (terminated != 0) {
                        ErrorReportingObserver.reportError(error);
                        return null;
                    }
                    this.downstream.onError(error);
                    return null;
                }
            case 5307:
                if (this.done) {
                    return null;
                }
                synchronized (this) {
                    if (this.done) {
                        return null;
                    }
                    this.done = true;
                    if (this.emitting) {
                        ChunkedSet<Object> q3 = this.queue;
                        if (q3 == null) {
                            q3 = new ChunkedSet<>(4);
                            this.queue = q3;
                        }
                        // Completion is added to the queue for the emitting caller to replay.
                        q3.add(Notification2.complete());
                        return null;
                    }
                    this.emitting = true;
                }
                // No drain follows direct completion; done is already set, so later onNext,
                // onError and onComplete calls stop at their done checks.
                this.downstream.onComplete();
                return null;
            case 5421:
                {
                    Object t = params[0];
                    if (this.done) {
                        return null;
                    }
                    synchronized (this) {
                        if (this.done) {
                            return null;
                        }
                        if (this.emitting) {
                            ChunkedSet<Object> q4 = this.queue;
                            if (q4 == null) {
                                q4 = new ChunkedSet<>(4);
                                this.queue = q4;
                            }
                            q4.add(Notification2.next(t));
                            return null;
                        }
                        this.emitting = true;
                    }
                    this.downstream.onNext((T) t);
                    // Drains signals that other callers queued while this value was being
                    // delivered, then releases emitting.
                    drainLoop();
                    return null;
                }
            case 5831:
                {
                    Drainable p = (Drainable) params[0];
                    boolean wasDone = this.done;
                    int cancel = 1;
                    if (!wasDone) {
                        synchronized (this) {
                            if (!this.done) {
                                if (this.emitting) {
                                    ChunkedSet<Object> q5 = this.queue;
                                    if (q5 == null) {
                                        q5 = new ChunkedSet<>(4);
                                        this.queue = q5;
                                    }
                                    q5.add(Notification2.subscription(p));
                                    return null;
                                }
                                this.emitting = true;
                                cancel = 0;
                            }
                        }
                    }
                    if (cancel != 0) {
                        // When already terminated, the incoming Drainable is drained immediately
                        // instead of being passed downstream.
                        p.drain();
                        return null;
                    }
                    this.downstream.onSubscribeWith(p);
                    drainLoop();
                    return null;
                }
            case 5895:
                return Notification2.accept(params[0], this.downstream);
            default:
                return super.dispatch(op, params);
        }
    }

    @Override
    public void onError(Throwable t) {
        this.dispatchInstance(414109, t);
    }

    @Override
    public void onComplete() {
        this.dispatchInstance(189939, new Object[0]);
    }

    @Override
    public void onNext(T t) {
        this.dispatchInstance(38391, t);
    }

    @Override
    public boolean isDisposed() {
        return ((Boolean) this.dispatchInstance(72800, new Object[0])).booleanValue();
    }

    @Override
    public boolean hasObservers() {
        return ((Boolean) this.dispatchInstance(646479, new Object[0])).booleanValue();
    }

    @Override
    public void onSubscribeWith(Drainable p) {
        this.dispatchInstance(572915, p);
    }

    @Override
    public Throwable getError() {
        return (Throwable) this.dispatchInstance(6858, new Object[0]);
    }

    @Override
    public boolean hasComplete() {
        return ((Boolean) this.dispatchInstance(554161, new Object[0])).booleanValue();
    }

    @Override
    public boolean offer(Object value) {
        return ((Boolean) this.dispatchInstance(408129, value)).booleanValue();
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        this.dispatchInstance(296911, s);
    }

    public Object dispatch(int code, Object... params) {
        return this.dispatchInstance(code, params);
    }

    public void drainLoop() {
        this.dispatchInstance(409097, new Object[0]);
    }
}
