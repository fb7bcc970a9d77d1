/*
 * Relays items from an upstream source to a downstream CertificateValidator2 by draining a queue
 * on a worker. It tracks requested, emitted and produced counts so that new upstream requests go
 * out in batches of limit. onSubscribe chooses the queue: the source itself when it accepts
 * fusion, or else a RingBuffer sized by prefetch. Every public method forwards a fixed code to
 * dispatch, which switches on that code modulo a runtime value from RandomSeeds.nextInt3() and
 * hands unmatched remainders to the base class. The drain loops share the inherited counter, read
 * with get and lowered with addAndGet, so work signalled during a pass causes another round before
 * the loop exits.
 */
package app.core;

public final class ObserveOnSubscriber<T> extends FlowableBase<T> {
    /**
     * Items go out through tryOnNext, and only those it accepts count toward emitted.
     */
    public final CertificateValidator2<? super T> downstream;
    /**
     * Counts items taken from the queue since the last upstream request; when it reaches limit,
     * that many more are requested and it is reset to 0.
     */
    public long produced;

    public ObserveOnSubscriber(CertificateValidator2<? super T> actual, AbstractScheduler worker, boolean delayError, int prefetch) {
        super(worker, delayError, prefetch);
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        dispatch(308619, s);
    }

    @Override
    public void drainSync() {
        dispatch(204416);
    }

    @Override
    public void drainAsync() {
        dispatch(263764);
    }

    @Override
    public void runBackfused() {
        dispatch(178041);
    }

    @Override
    public T poll() throws Exception {
        return (T) dispatch(195003, new Object[0]);
    }

    // Routes an operation code to its case through a modulus computed at runtime.
    private Object dispatch(int _method, Object... _args) {
        try {
            int nextInt3 = 0x7c9f1820 ^ RandomSeeds.nextInt3();
            // The same remainder i is what the default branch passes on to the base class.
            int i = _method % nextInt3;
            switch (i) {
                case 2:
                    // missed starts at 1 for this call; at the bottom, the handled amount is
                    // subtracted and the loop runs again if more work arrived meanwhile.
                    int missed = 1;
                    CertificateValidator2<? super T> a = this.downstream;
                    TaskQueue7<T> q = this.queue;
                    long e = this.emitted;
                    long p = this.produced;
                    while (true) {
                        // r is re-read on each round, so requests that arrive during a pass are
                        // honoured.
                        long r = this.requested.get();
                        while (e != r) {
                            // done is read before polling, so an empty queue seen after done means
                            // nothing more can arrive.
                            boolean again = this.done;
                            T v;
                            try {
                                v = q.poll();
                            } catch (Throwable ex) {
                                TaggedPair.reportError(ex);
                                this.upstream.cancel();
                                q.clear();
                                a.onError(ex);
                                this.worker.dispose();
                                return null;
                            }
                            boolean empty = v == null;
                            if (checkTerminated(again, empty, a)) {
                                return null;
                            }
                            if (empty) {
                                break;
                            }
                            if (a.tryOnNext(v)) {
                                e++;
                            }
                            // Every consumed item counts toward produced, whether downstream
                            // accepted it or not.
                            p++;
                            // Example: with a limit of 3, the third consumed item sends request(3)
                            // upstream and resets p to 0.
                            if (p == this.limit) {
                                this.upstream.request(p);
                                p = 0L;
                            }
                        }
                        // When the request is met or the queue is empty, the drain stops for
                        // termination only if e equals r and checkTerminated agrees; otherwise it
                        // saves e and p and consults the counter.
                        if (e != r || !checkTerminated(this.done, q.isEmpty(), a)) {
                            int w = get();
                            // If no new work arrived, the counters are stored and missed is
                            // subtracted, ending on zero; if the counter changed, the loop runs
                            // again with the new value.
                            if (missed == w) {
                                this.emitted = e;
                                this.produced = p;
                                missed = addAndGet(-missed);
                                if (missed == 0) {
                                    return null;
                                }
                            } else {
                                missed = w;
                            }
                        } else {
                            return null;
                        }
                    }
                case 3:
                    // This branch calls onNext with null and takes no item from the queue.
                    int missed2 = 1;
                    do {
                        if (this.cancelled) {
                            return null;
                        }
                        // done is read before onNext, so the terminal signal follows a round that
                        // could still announce pending items.
                        boolean d = this.done;
                        this.downstream.onNext(null);
                        if (d) {
                            // A stored error leads to onError, otherwise to onComplete; in both
                            // cases the worker is disposed.
                            Throwable ex2 = this.error;
                            if (ex2 != null) {
                                this.downstream.onError(ex2);
                            } else {
                                this.downstream.onComplete();
                            }
                            this.worker.dispose();
                            return null;
                        }
                        missed2 = addAndGet(-missed2);
                    } while (missed2 != 0);
                    return null;
                case 4:
                    // This loop treats a null poll as the end of the source and completes at once;
                    // it never sends requests upstream.
                    CertificateValidator2<? super T> a2 = this.downstream;
                    TaskQueue7<T> q2 = this.queue;
                    long e2 = this.emitted;
                    int missed3 = 1;
                    while (true) {
                        long r2 = this.requested.get();
                        while (e2 != r2) {
                            T v2;
                            try {
                                v2 = q2.poll();
                            } catch (Throwable ex3) {
                                TaggedPair.reportError(ex3);
                                this.upstream.cancel();
                                a2.onError(ex3);
                                this.worker.dispose();
                                return null;
                            }
                            if (this.cancelled) {
                                return null;
                            }
                            if (v2 == null) {
                                a2.onComplete();
                                this.worker.dispose();
                                return null;
                            }
                            if (a2.tryOnNext(v2)) {
                                e2++;
                            }
                        }
                        if (this.cancelled) {
                            return null;
                        }
                        // Once the request is met, an empty queue also means completion.
                        if (q2.isEmpty()) {
                            a2.onComplete();
                            this.worker.dispose();
                            return null;
                        }
                        int w2 = get();
                        if (missed3 == w2) {
                            this.emitted = e2;
                            missed3 = addAndGet(-missed3);
                            if (missed3 == 0) {
                                return null;
                            }
                        } else {
                            missed3 = w2;
                        }
                    }
                case 3777:
                    T v3 = this.queue.poll();
                    // In fusionMode 1 no request is sent upstream; otherwise each non-null item
                    // raises produced, and reaching limit requests that many and resets it, so
                    // with a limit of 3 the third poll sends request(3).
                    if (v3 != null && this.fusionMode != 1) {
                        long p2 = 1 + this.produced;
                        if (p2 == this.limit) {
                            this.produced = 0L;
                            this.upstream.request(p2);
                        } else {
                            this.produced = p2;
                        }
                    }
                    return v3;
                case 5295:
                    SubscriptionHandle2 s = (SubscriptionHandle2) _args[0];
                    // A subscription that validate rejects falls straight through to return null.
                    if (SubscriptionHelper.validate(this.upstream, s)) {
                        this.upstream = s;
                        if (s instanceof ConnectableSource) {
                            IndexLookup indexLookup = (ConnectableSource) s;
                            // A result of 1 sets done at once and requests nothing; a result of 2
                            // requests prefetch items after subscribing downstream; any other
                            // result falls through to a RingBuffer.
                            int m = indexLookup.requestFusion(7);
                            if (m == 1) {
                                this.fusionMode = 1;
                                this.queue = indexLookup;
                                this.done = true;
                                // downstream.onSubscribe runs before any upstream request, so
                                // downstream is ready before an item can arrive.
                                this.downstream.onSubscribe(this);
                                return null;
                            } else if (m == 2) {
                                this.fusionMode = 2;
                                this.queue = indexLookup;
                                this.downstream.onSubscribe(this);
                                s.request(this.prefetch);
                                return null;
                            }
                        }
                        this.queue = new RingBuffer<>(this.prefetch);
                        this.downstream.onSubscribe(this);
                        s.request(this.prefetch);
                        return null;
                    }
                    return null;
                default:
                    // Passes the remainder i, not the original _method, to the base dispatcher.
                    return super.dispatch80(i, _args);
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from poll escape without being wrapped.
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object dispatch80(int _method, Object... _args) {
        // Calls from the base class come through this override, so the cases here are tried before
        // the base ones.
        return dispatch(_method, _args);
    }

    /**
     * At the call site E is inferred as RuntimeException, so the cast lets any Throwable, checked
     * or not, be thrown without a throws clause; the RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
