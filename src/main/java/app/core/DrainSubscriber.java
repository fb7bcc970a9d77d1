/*
 * Takes items from an upstream Subscription, buffers them in a queue and emits them to a
 * downstream Observer3 while keeping to the amount requested downstream. The subscription case
 * negotiates fusion: in sync mode the upstream itself is the queue and is already done; in async
 * mode it is the queue and prefetch items are requested; otherwise a RingBuffer of prefetch
 * capacity is created. Three drain loops cover plain or async input with batched replenishment,
 * sync input where a null poll ends the stream, and output fusion, where only a null is signalled
 * and the downstream calls poll. The object's own counter, read by get() and changed by addAndGet,
 * counts missed drain requests, so that one loop at a time runs and it repeats while new signals
 * arrive. Terminal paths call worker.drain().
 */
package app.core;

public final class DrainSubscriber<T> extends FlowableBase<T> implements Observer3<T> {
    // Routes an encoded selector to the matching operation.
    private Object drainDispatch(int selector, Object... args) {
        try {
            int caseId = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (caseId) {
                case 2: {
                    // Drain loop for a non-fused or asynchronously fused upstream.
                    TaskQueue7<T> q = this.queue;
                    Observer3<? super T> a = this.downstream;
                    // e counts items emitted since the last upstream request and is written back
                    // to produced only when the loop is about to exit.
                    long e = this.produced;
                    int missed = 1;
                    while (true) {
                        long r = this.requested.get();
                        while (e != r) {
                            // done is read before poll. If it was already true and the poll then
                            // finds the queue empty, no later item can exist, which reading it
                            // after the poll would not guarantee.
                            boolean d = this.done;
                            Object obj;
                            boolean empty;
                            try {
                                obj = q.poll();
                                if (obj == null) {
                                    empty = true;
                                } else {
                                    empty = false;
                                }
                            } catch (Throwable ex) {
                                TaggedPair.reportError(ex);
                                this.upstream.cancel();
                                q.clear();
                                a.onError2(ex);
                                this.worker.drain();
                                return null;
                            }
                            // checkTerminated is given the done value read before the poll
                            // together with the emptiness just seen; a true result ends the loop.
                            if (checkTerminated(d, empty, a)) {
                                return null;
                            }
                            if (empty) {
                                break;
                            }
                            a.onNext2((T) obj);
                            e++;
                            // After limit items the batch is replenished: unless demand is
                            // unbounded, the emitted count is subtracted from requested, the same
                            // count is requested upstream and e restarts. For example, with limit
                            // 3 and requested 10, the third item leaves requested at 7, calls
                            // request(3) and resets e to 0.
                            if (e == this.limit) {
                                if (r != Long.MAX_VALUE) {
                                    r = this.requested.addAndGet(-e);
                                }
                                this.upstream.request(e);
                                e = 0;
                            }
                        }
                        // When demand is used up, termination is still checked, so a completion or
                        // error does not wait for a new request.
                        if (e == r && checkTerminated(this.done, q.isEmpty(), a)) {
                            return null;
                        }
                        // Missed-work handshake. If the counter still equals missed, produced is
                        // saved and missed is subtracted; a result of 0 means no signal came in
                        // meanwhile and the loop exits. For example, with missed 1 and a
                        // concurrent signal that raised the counter to 2, w is 2, missed becomes 2
                        // and the loop runs again; on the next pass addAndGet(-2) gives 0.
                        int w = get();
                        if (missed == w) {
                            this.produced = e;
                            missed = addAndGet(-missed);
                            if (missed == 0) {
                                return null;
                            }
                        } else {
                            missed = w;
                        }
                    }
                }
                case 3: {
                    // Output-fused mode: signal availability with a null item.
                    int missed2 = 1;
                    // Each pass sends a null to tell the fused downstream that items can be
                    // polled; cancellation stops the loop without any terminal signal.
                    while (!this.cancelled) {
                        boolean d2 = this.done;
                        this.downstream.onNext2(null);
                        // done was read before the signal, so the terminal branch runs only after
                        // the downstream has had a final chance to poll.
                        if (!d2) {
                            int w2 = addAndGet(-missed2);
                            missed2 = w2;
                            if (w2 == 0) {
                                return null;
                            }
                        } else {
                            Throwable ex2 = this.error;
                            if (ex2 != null) {
                                this.downstream.onError2(ex2);
                            } else {
                                this.downstream.onComplete2();
                            }
                            this.worker.drain();
                            return null;
                        }
                    }
                    return null;
                }
                case 4: {
                    // Drain loop for a synchronously fused upstream.
                    TaskQueue7<T> q2 = this.queue;
                    Observer3<? super T> a2 = this.downstream;
                    // Sync fusion does no requested or limit accounting upstream, because the
                    // source is fully available and is pulled directly.
                    long e2 = this.produced;
                    int missed3 = 1;
                    while (true) {
                        long r2 = this.requested.get();
                        while (e2 != r2) {
                            Object obj2;
                            try {
                                obj2 = q2.poll();
                            } catch (Throwable ex3) {
                                TaggedPair.reportError(ex3);
                                this.upstream.cancel();
                                a2.onError2(ex3);
                                this.worker.drain();
                                return null;
                            }
                            // Cancellation is checked after the poll so that nothing is emitted to
                            // a downstream that has cancelled.
                            if (this.cancelled) {
                                return null;
                            }
                            // In sync mode a null poll means the source is exhausted, so it
                            // completes at once.
                            if (obj2 == null) {
                                a2.onComplete2();
                                this.worker.drain();
                                return null;
                            }
                            a2.onNext2((T) obj2);
                            e2++;
                        }
                        if (this.cancelled) {
                            return null;
                        }
                        // When demand is used up, an empty synchronous queue already means the
                        // end, so completion does not wait for more requests.
                        if (q2.isEmpty()) {
                            a2.onComplete2();
                            this.worker.drain();
                            return null;
                        }
                        int w3 = get();
                        if (missed3 == w3) {
                            this.produced = e2;
                            missed3 = addAndGet(-missed3);
                            if (missed3 == 0) {
                                return null;
                            }
                        } else {
                            missed3 = w3;
                        }
                    }
                }
                case 3777: {
                    Object o = this.queue.poll();
                    // In sync fusion (mode 1) there is no upstream demand to refill. In other
                    // modes each polled item counts towards limit: with limit 4 and produced 3,
                    // the next item makes e3 4, resets produced to 0 and calls request(4).
                    if (o != null && this.fusionMode != 1) {
                        long e3 = this.produced + 1;
                        if (e3 == this.limit) {
                            this.produced = 0L;
                            this.upstream.request(e3);
                            return o;
                        }
                        this.produced = e3;
                        return o;
                    }
                    return o;
                }
                case 5295: {
                    Subscription s = (Subscription) args[0];
                    // setOnce rejects a second subscription, so the queue and fusion mode are
                    // chosen only once.
                    if (SubscriptionHelper.setOnce(this.upstream, s)) {
                        this.upstream = s;
                        if (s instanceof ConnectableSource) {
                            ConnectableSource f = (ConnectableSource) s;
                            // The requested fusion modes are passed as a mask; the answer chooses
                            // the branch below.
                            int m = f.requestFusion(7);
                            if (m == 1) {
                                this.fusionMode = 1;
                                this.queue = f;
                                // Sync fusion: every item is already available, so done is set and
                                // no request is sent upstream.
                                this.done = true;
                                this.downstream.onSubscribe(this);
                                return null;
                            } else if (m == 2) {
                                this.fusionMode = 2;
                                this.queue = f;
                                this.downstream.onSubscribe(this);
                                // Async fusion: the upstream is the queue but still needs demand,
                                // so prefetch items are requested after the downstream has
                                // subscribed.
                                s.request(this.prefetch);
                                return null;
                            }
                        }
                        // Without fusion a RingBuffer sized to prefetch holds the items.
                        // onSubscribe runs before the request, so the downstream is ready before
                        // any item arrives.
                        this.queue = new RingBuffer<>(this.prefetch);
                        this.downstream.onSubscribe(this);
                        s.request(this.prefetch);
                        return null;
                    }
                    return null;
                }
                default:
                    return super.dispatch80(caseId, args);
            }
        } catch (Throwable thrown) {
            // Exceptions thrown inside a case come back out unchanged, without being wrapped or
            // declared.
            throw rethrow(thrown);
        }
    }

    public final Observer3<? super T> downstream;

    /**
     * The worker, flag and period go to FlowableBase; only the downstream observer is kept here.
     */
    public DrainSubscriber(Observer3<? super T> actual, AbstractScheduler w, boolean abort, int period) {
        super(w, abort, period);
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Subscription s) {
        drainDispatch(592161, s);
    }

    @Override
    public void drainSync() {
        drainDispatch(547304, new Object[0]);
    }

    @Override
    public T poll() throws Exception {
        // Returns the next buffered item, or null when none is available.
        return (T) drainDispatch(386229, new Object[0]);
    }

    @Override
    public void runBackfused() {
        drainDispatch(454989, new Object[0]);
    }

    @Override
    public void drainAsync() {
        drainDispatch(540712, new Object[0]);
    }

    @Override
    public Object dispatch80(int selector, Object... args) {
        return drainDispatch(selector, args);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
