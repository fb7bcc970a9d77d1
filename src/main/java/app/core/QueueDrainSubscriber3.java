/*
 * Collects values and terminal signals from its sources into one shared queue and replays them to
 * a single downstream subscriber, serialized by a work-in-progress counter inherited from the base
 * class. Producer callbacks offer an item or a COMPLETE marker and then call drain. Only the
 * caller that raises the counter from zero runs a loop; the others just bump the counter, so the
 * running loop repeats. The normal loop emits up to the requested amount, skipping markers, and
 * completes when the queue count equals bufferSize. The fused loop only signals that data is
 * available. Errors gather in a CompositeError, and cancellation disposes every upstream through
 * the arbiter.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class QueueDrainSubscriber3<T> extends AbstractAtomicQueue<T> implements ResultObserver4<T> {
    /**
     * The code is reduced modulo 0x7c9f1820 XOR a KeyProvider2 value; unmatched keys go to the
     * superclass already reduced.
     */
    public Object dispatch(int code, Object... args) {
        Object obj = null;
        int key = code % (0x7c9f1820 ^ KeyProvider2.nextInt3());
        switch (key) {
            case 1:
                // Only the caller that moves the counter from 0 drains; concurrent callers only
                // raise the count, which makes the active loop run another pass.
                if (getAndIncrement() == 0) {
                    if (this.outputFused) {
                        drainFused();
                        break;
                    } else {
                        drainLoop();
                        break;
                    }
                }
                break;
            case 2: {
                Subscriber3<? super T> subscriber = this.downstream;
                PollableQueue<Object> fusedQueue = this.queue;
                int missed = 1;
                do {
                    if (this.cancelled) {
                        fusedQueue.clear();
                        break;
                    }
                    Throwable failure = this.error.get();
                    if (failure != null) {
                        fusedQueue.clear();
                        subscriber.onError2(failure);
                        break;
                    }
                    // done is read before the emptiness check, so a last batch is signalled before
                    // onComplete2.
                    boolean done = fusedQueue.capacity() == this.bufferSize;
                    if (!fusedQueue.isEmpty()) {
                        // In fused mode items stay in the queue for downstream to poll; null is
                        // passed only to signal that data is ready.
                        subscriber.onNext2(null);
                    }
                    if (done) {
                        subscriber.onComplete2();
                        break;
                    }
                    // Subtracts the passes handled so far; e.g. two extra drain calls leave the
                    // counter at 3, addAndGet(-1) returns 2, and the next pass ends at 0.
                    missed = addAndGet(-missed);
                } while (missed != 0);
                break;
            }
            case 3: {
                Subscriber3<? super T> subscriber = this.downstream;
                PollableQueue<Object> pollableQueue = this.queue;
                // emitted is held in a local and written back once per pass; only the draining
                // thread touches it.
                long emittedCount = this.emitted;
                int missed = 1;
                do {
                    long requestedCount = this.requested.get();
                    while (emittedCount != requestedCount) {
                        if (this.cancelled) {
                            pollableQueue.clear();
                            return obj;
                        }
                        if (this.error.get() != null) {
                            pollableQueue.clear();
                            subscriber.onError2(ErrorHolder.terminate(this.error));
                            return obj;
                        }
                        // Completion is checked before polling, so nothing is emitted once the
                        // count reaches bufferSize.
                        if (pollableQueue.count() == this.bufferSize) {
                            subscriber.onComplete2();
                            return obj;
                        }
                        Object item = pollableQueue.poll();
                        if (item == null) {
                            break;
                        }
                        // COMPLETE markers are consumed without counting toward emitted, so they
                        // never use up requested demand.
                        if (item != Notification2.COMPLETE) {
                            subscriber.onNext2((T) item);
                            emittedCount += 1L;
                        }
                    }
                    // With demand used up, errors and completion are still checked, so a finished
                    // stream terminates without waiting for another request; reset() is called
                    // until the head is no longer a marker.
                    if (emittedCount == requestedCount) {
                        if (this.error.get() != null) {
                            pollableQueue.clear();
                            subscriber.onError2(ErrorHolder.terminate(this.error));
                            break;
                        }
                        while (pollableQueue.peek() == Notification2.COMPLETE) {
                            pollableQueue.reset();
                        }
                        if (pollableQueue.count() == this.bufferSize) {
                            subscriber.onComplete2();
                            break;
                        }
                    }
                    this.emitted = emittedCount;
                    missed = addAndGet(-missed);
                } while (missed != 0);
                break;
            }
            case 527:
                // Cancelling twice does nothing. When no drain is running, the counter is raised
                // and never lowered, so later drain calls skip their loop and the queue is cleared
                // here.
                if (!this.cancelled) {
                    this.cancelled = true;
                    this.arbiter.dispose();
                    if (getAndIncrement() == 0) {
                        this.queue.clear();
                    }
                    break;
                }
                break;
            case 555:
                this.queue.clear();
                break;
            case 2871:
                obj = Boolean.valueOf(this.queue.isEmpty());
                break;
            case 3618:
                Object value = args[0];
                this.queue.offer(value);
                drain();
                break;
            case 3777:
                do {
                    // Markers are skipped, so poll returns only real items or whatever the queue
                    // yields when empty.
                    obj = this.queue.poll();
                } while (obj == Notification2.COMPLETE);
                break;
            case 5281:
                Throwable throwable = (Throwable) args[0];
                // Only an error that the CompositeError accepts terminates the stream; a rejected
                // error goes to ErrorReporter4 instead.
                if (ErrorHolder.addError(this.error, throwable)) {
                    this.arbiter.dispose();
                    // A COMPLETE marker is queued alongside the stored error; the drain loops
                    // check the error before completion.
                    this.queue.offer(Notification2.COMPLETE);
                    drain();
                    break;
                } else {
                    ErrorReporter4.reportError(throwable);
                    break;
                }
            case 5307:
                this.queue.offer(Notification2.COMPLETE);
                drain();
                break;
            case 5831:
                Drainable disposable = (Drainable) args[0];
                this.arbiter.add(disposable);
                break;
            case 6089:
                long amount = ((Long) args[0]).longValue();
                // A request that fails isValidRequest is ignored, leaving demand unchanged.
                if (Checks.isValidRequest(amount)) {
                    PushListener.getAndUpdate(this.requested, amount);
                    drain();
                    break;
                }
                break;
            case 6442:
                int mode = ((Integer) args[0]).intValue();
                // Async fusion is accepted only when the ASYNC bit (2) is requested.
                if (mode + 2 - (mode | 2) != 0) {
                    // mode + 2 - (mode | 2) equals mode & 2; e.g. mode 3 gives 3 + 2 - 3 = 2, so
                    // fusion is granted, while mode 1 gives 1 + 2 - 3 = 0, so it is refused.
                    obj = 2;
                    this.outputFused = true;
                    break;
                } else {
                    obj = 0;
                    break;
                }
            default:
                return super.dispatch(key, args);
        }
        return obj;
    }

    /**
     * Count of queued items that the drain loops compare with the queue count to decide
     * completion.
     */
    public final int bufferSize;
    /**
     * Outstanding downstream demand; request adds to it and the normal loop emits until emitted
     * reaches it.
     */
    public final AtomicLong requested;
    public long emitted;
    /**
     * Holds every upstream from onSubscribe, so one dispose call on cancel or error stops them
     * all.
     */
    public final CompositeSubscription arbiter;
    public final CompositeError error;
    /**
     * Volatile so that a cancel on one thread is seen by a drain loop on another.
     */
    public volatile boolean cancelled;
    public final Subscriber3<? super T> downstream;
    /**
     * Set once requestFusion grants mode 2; it selects the fused loop in drain.
     */
    public boolean outputFused;
    public final PollableQueue<Object> queue;

    @Override
    public final void cancel() {
        dispatch(409355, new Object[0]);
    }

    @Override
    public final void clear() {
        dispatch(613797, new Object[0]);
    }

    public final void drain() {
        dispatch(283543, new Object[0]);
    }

    @Override
    public final boolean isEmpty() {
        return ((Boolean) dispatch(246849, new Object[0])).booleanValue();
    }

    @Override
    public final void onSuccess(T t) {
        dispatch(181656, t);
    }

    public final void drainFused() {
        dispatch(336296, new Object[0]);
    }

    @Override
    public final T poll() throws Exception {
        return (T) dispatch(23559, new Object[0]);
    }

    @Override
    public final int requestFusion(int requestedMode) {
        return ((Integer) dispatch(441646, Integer.valueOf(requestedMode))).intValue();
    }

    @Override
    public final void onError(Throwable th) {
        dispatch(447079, th);
    }

    @Override
    public final void onComplete() {
        dispatch(315225, new Object[0]);
    }

    @Override
    public final void onSubscribe(Drainable disposable) {
        dispatch(493787, disposable);
    }

    @Override
    public final void request(long n) {
        dispatch(520421, Long.valueOf(n));
    }

    public void drainLoop() {
        dispatch(580275, new Object[0]);
    }

    /**
     * requested starts at zero, so nothing is emitted until the first request.
     */
    public QueueDrainSubscriber3(Subscriber3<? super T> downstream, int bufferSize, PollableQueue<Object> queue) {
        this.downstream = downstream;
        this.bufferSize = bufferSize;
        this.arbiter = new CompositeSubscription();
        this.requested = new AtomicLong();
        this.error = new CompositeError();
        this.queue = queue;
    }

    public final Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
