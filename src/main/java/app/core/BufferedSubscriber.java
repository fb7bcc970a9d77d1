/*
 * Serializes subscription swaps, values, errors and completions from several senders into one
 * downstream Subscriber2. Each offer writes a pair into the queue, a sender token and then a
 * Notification2 payload, and calls drain2, whose loop uses counter so that only one thread emits
 * at a time. Only pairs whose token is the current sentinel are acted on; a queued swap replaces
 * the sentinel, so later pairs from the old sender are dropped. Once done is set, offers return
 * false and errors go to ErrorReportingObserver.
 */
package app.core;

public final class BufferedSubscriber<T> extends SessionStarter implements Drainable {

    public final Subscriber2<? super T> downstream;

    public final ConcurrentArrayQueue<Object> queue;

    public Drainable upstream;

    /**
     * Current token; the drain loop compares it by reference. Replaced only inside the drain loop.
     */
    public volatile Drainable sentinel;

    /**
     * Set once the stream has ended or been cancelled; downstream gets nothing after it.
     */
    public volatile boolean done;

    public BufferedSubscriber(Subscriber2<? super T> downstream, Drainable upstream, int capacity) {
        this.downstream = downstream;
        this.upstream = upstream;
        this.queue = new ConcurrentArrayQueue<>(capacity);
        this.sentinel = CompletedFutures.COMPLETED;
    }

    public boolean offerSubscription(Drainable o) {
        return (Boolean) dispatch53(395646, o);
    }

    public boolean offerValue(T value, Drainable sender) {
        return (Boolean) dispatch53(105509, value, sender);
    }

    public void offerError(Throwable error, Drainable sender) {
        dispatch53(191230, error, sender);
    }

    public void onSubscribe(Drainable upstream) {
        dispatch53(257169, upstream);
    }

    @Override
    public void drain() {
        dispatch53(117513);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) dispatch53(256981);
    }

    public void cancelAll() {
        dispatch53(501145);
    }

    public void drain2() {
        dispatch53(573680);
    }

    @Override
    public Object dispatch80(int k, Object... params) {
        return dispatch53(k, params);
    }

    private Object dispatch53(int k, Object... params) {
        switch (k % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                final Drainable o = (Drainable) params[0];
                if (!done) {
                    // The pair is tagged with the sentinel current at offer time, so if an earlier
                    // swap replaces it first, this swap is dropped when drained.
                    this.queue.offerPair(sentinel, Notification2.swap(o));
                    drain2();
                    return true;
                } else {
                    return false;
                }
            }
            case 5: {
                final Object value = params[0];
                final Drainable sender = (Drainable) params[1];
                if (done) {
                    return false;
                }
                // Tagged with the sender, so the value reaches downstream only if that sender is
                // still the sentinel when the pair is drained.
                this.queue.offerPair(sender, Notification2.next(value));
                drain2();
                return true;
            }
            case 4: {
                final Throwable error = (Throwable) params[0];
                final Drainable sender = (Drainable) params[1];
                if (done) {
                    // Downstream must get no signal after done, so the error goes to the global
                    // reporter instead.
                    ErrorReportingObserver.reportError(error);
                } else {
                    this.queue.offerPair(sender, Notification2.error(error));
                    drain2();
                }
                return null;
            }
            case 3: {
                final Drainable upstream = (Drainable) params[0];
                this.queue.offerPair(upstream, Notification2.subscription());
                drain2();
                return null;
            }
            // Cancellation: done is set before cancelAll so racing offers are refused; a repeat
            // call does nothing.
            case 5415: {
                if (!done) {
                    done = true;
                    cancelAll();
                }
                return null;
            }
            case 6409: {
                final Drainable upstream = this.upstream;
                // Reports the attached upstream's own state, or done once none is attached.
                return upstream != null? upstream.isCancelled2() : done;
            }
            case 1: {
                final Drainable upstream = this.upstream;
                // The field is cleared before draining, so a later call finds null and does not
                // drain the same upstream again.
                this.upstream = null;
                if (upstream != null) {
                    upstream.drain();
                }
                return null;
            }
            case 2: {
                // Only the call that moves counter from 0 runs the loop; other calls only raise
                // the count so the running loop polls again.
                if (counter.getAndIncrement() != 0) {
                    return null;
                }

                final ConcurrentArrayQueue<Object> q = queue;
                final Subscriber2<? super T> d = downstream;

                int missed = 1;
                for (;;) {
                    final Object token = q.poll();

                    if (token == null) {
                        // On an empty queue the work seen is subtracted. Example: missed is 1, two
                        // offers land during the pass, counter is 3, addAndGet(-1) gives 2 and
                        // polling goes on; the next empty poll subtracts 2 and exits.
                        missed = counter.addAndGet(-missed);
                        if (missed == 0) {
                            return null;
                        }
                        continue;
                    }

                    // Each offer here writes through offerPair, so the payload is polled straight
                    // after its token.
                    final Object data = q.poll();

                    // A pair from a sender that is no longer the sentinel matches no branch and is
                    // dropped.
                    if (token == sentinel) {
                        if (Notification2.isValue(data)) {
                            final Drainable swap = ((ValueBox2)data).value;

                            // The old sentinel is drained before it is replaced; if the stream is
                            // already done, the incoming one is drained at once instead of kept.
                            sentinel.drain();
                            if (!done) {
                                sentinel = swap;
                            } else {
                                swap.drain();
                            }
                        } else if (data instanceof ErrorWrapper) {
                            // An error ends the stream: pending pairs are discarded and upstreams
                            // cancelled before downstream is told, and only if done was still
                            // false.
                            q.clear();
                            cancelAll();
                            final Throwable ex = ((ErrorWrapper) data).cause;
                            if (!done) {
                                done = true;
                                d.onError3(ex);
                            } else {
                                ErrorReportingObserver.reportError(ex);
                            }
                        } else if (Notification2.isComplete(data)) {
                            q.clear();
                            cancelAll();

                            if (!done) {
                                done = true;
                                d.onComplete();
                            }
                        } else {
                            // Any payload that is not a value, error or completion is passed on as
                            // an item as it stands.
                            d.onNext((T)data);
                        }
                    }
                }
            }
            default:
                return null;
        }
    }

    // the sender's completion, handed on in order by the drain loop
    public void onComplete(Drainable sender) {
        this.queue.offerPair(sender, Notification2.complete());
        drain2();
    }
}
