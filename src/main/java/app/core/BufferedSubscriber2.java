package app.core;

/**
 * Forwards signals from a switchable upstream subscription to a downstream observer.
 *
 * <p>All signals are queued as (subscription, signal) pairs and handed on by a drain loop
 * that only one thread runs at a time ({@code wip} counts pending drain calls). Signals
 * from a subscription other than the current {@link #upstream} are dropped.
 *
 * @param <T> the type of downstream items
 */
public final class BufferedSubscriber2<T> extends AbstractBuffer implements SubscriptionHandle2 {

    public final ConcurrentArrayQueue<Object> queue;

    public final Observer3<? super T> downstream;

    public Drainable disposable;

    public volatile SubscriptionHandle2 upstream;

    /**
     * Placeholder subscription used as {@link #upstream} until the first real one is set.
     */
    public static final SubscriptionHandle2 EMPTY = new NoOpSubscription();

    /**
     * Queue marker telling the drain loop that new requests are pending.
     */
    public static final Object TICK = new Object();

    public volatile boolean done;

    public long requested;

    public BufferedSubscriber2(Observer3<? super T> actual, Drainable cancel,
                        int bufferSize) {
        this.downstream = actual;
        this.disposable = cancel;
        this.queue = new ConcurrentArrayQueue<>(bufferSize);
        this.upstream = EMPTY;
    }

    @Override
    public void request(long n) {
        if (RequestChecks.isValidRequest(n)) {
            PushListener.getAndUpdate(this.requestedCounter, n);
            queue.offerPair(TICK, TICK);
            drain();
        }
    }

    @Override
    public void cancel() {
        if (!done) {
            done = true;
            cancelUpstream();
        }
    }

    public boolean offerValue(T value, SubscriptionHandle2 subscription) {
        if (done) {
            return false;
        }
        queue.offerPair(subscription, Notification2.nextSignal(value));
        drain();
        return true;
    }

    public void offerError(Throwable e, SubscriptionHandle2 subscription) {
        if (done) {
            ErrorReportingObserver.reportError(e);
        } else {
            queue.offerPair(subscription, Notification2.errorSignal(e));
            drain();
        }
    }

    public boolean replaceSubscription(SubscriptionHandle2 s) {
        if (done) {
            if (s != null) {
                s.cancel();
            }
            return false;
        }
        NullGuard.requireNonNull(s, ObservableWrapper6.decodeString("", (short) (KeySeed.value() ^ 0xffffff83), (short) (KeySeed.value() ^ 0xffff8f72)));
        queue.offerPair(upstream, Notification2.subscriptionOf(s));
        drain();
        return true;
    }

    public void offerSubscription(SubscriptionHandle2 subscription) {
        queue.offerPair(subscription, Notification2.subscribeSignal());
        drain();
    }

    /**
     * Drain loop consuming one queued pair per iteration.
     *
     * <p>Only the caller that raises {@code wip} from zero runs the loop; the others just
     * record that more work is pending.
     */
    public void drain() {
        if (this.wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        final ConcurrentArrayQueue<Object> q = queue;
        final Observer3<? super T> a = downstream;

        for (;;) {
            for (;;) {
                Object o = q.poll();
                if (o == null) {
                    missed = wip.addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }
                final Object v = q.poll();

                if (o == TICK) {
                    long r = this.requestedCounter.getAndSet(0L);
                    if (r != 0) {
                        requested = TimeLabels.add(requested, r);
                        upstream.request(r);
                    }
                    continue;
                }

                // Signals of a subscription that is no longer current are dropped.
                if (o == this.upstream) {
                    if (Notification2.isSubscription(v)) {
                        SubscriptionHandle2 s = ((NamedValue2) v).inner;
                        if (done) {
                            s.cancel();
                            continue;
                        }
                        this.upstream = s;
                        long r = requested;
                        if (r != 0L) {
                            s.request(r);
                        }
                        continue;
                    }

                    if (v instanceof ErrorWrapper) {
                        q.clear();
                        cancelUpstream();
                        Throwable throwable = ((ErrorWrapper) v).cause;
                        if (done) {
                            ErrorReportingObserver.reportError(throwable);
                            continue;
                        }
                        done = true;
                        a.onError2(throwable);
                        continue;
                    }

                    if (Notification2.isComplete(v)) {
                        q.clear();
                        cancelUpstream();
                        if (!done) {
                            done = true;
                            a.onComplete2();
                        }
                        continue;
                    }

                    // An item is only emitted while requests are outstanding.
                    long r = requested;
                    if (r != 0L) {
                        a.onNext2((T) v);
                        requested = r - 1;
                    }
                }
            }
        }
    }

    public void cancelUpstream() {
        Drainable resource = disposable;
        disposable = null;
        if (resource != null) {
            resource.drain();
        }
    }

    // the names the observers that feed this arbiter use for a new upstream
    public boolean setUpstream(SubscriptionHandle2 s) {
        return replaceSubscription(s);
    }

    public boolean tryAcceptUpstream(SubscriptionHandle2 s) {
        return replaceSubscription(s);
    }

    // the upstream completed
    public void acceptUpstream(SubscriptionHandle2 s) {
        finish(s);
    }

    public void finish(SubscriptionHandle2 subscription) {
        queue.offerPair(subscription, Notification2.complete());
        drain();
    }
}
