/*
 * Sits between an upstream subscription and a downstream consumer. It forwards subscribe, request,
 * cancel, completion and error signals, and can hand a fusion request to the upstream queue. The
 * done flag lets only the first terminal signal reach downstream; a later error goes to
 * ErrorReportingObserver, and a later completion is ignored. onSubscribe must run first, since it
 * sets subscription and queueSubscription, which the request, cancel, clear and isEmpty paths
 * dereference. Each method passes a key to one dispatcher, which picks its case from the key
 * modulo a value that depends on RandomSeeds.nextInt3().
 */
package app.core;

public abstract class u4e4bu907<T, R> implements CertificateValidator2<T>, ConnectableSource<R> {

    /**
     * Receives this object as its subscription, so its request and cancel calls come back through
     * here.
     */
    public final CertificateValidator2<? super R> downstream;

    /**
     * Set only when the upstream handle also implements ConnectableSource; while it is null, the
     * clear and isEmpty paths throw NullPointerException.
     */
    public ConnectableSource<T> queueSubscription;

    /**
     * Becomes true on the first completion or error and is never reset.
     */
    public boolean done;

    public SubscriptionHandle2 subscription;
    /**
     * The fusion mode last granted by upstream; it keeps its old value when upstream grants 0.
     */
    public int sourceMode;

    public u4e4bu907(CertificateValidator2<? super R> actual) {
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(SubscriptionHandle2 s) {
        dispatch(625131, s);
    }

    private Object dispatch(int key, Object... params) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                // Reports the error, cancels upstream and forwards the error.
                Throwable t = (Throwable) params[0];
                // Calls onError2 on this object rather than on downstream, so the done guard still
                // applies.
                TaggedPair.report(t);
                subscription.cancel();
                onError2(t);
                return null;
            }
            case 2: {
                int mode = (Integer) params[0];
                ConnectableSource<T> qs = queueSubscription;
                int m;
                // Fusion is only requested when the upstream supports it and the boundary flag (4) is not set.
                if (qs == null || (mode & 4) != 0) {
                    return 0;
                }
                // For example, mode 3 reaches upstream because 3&4 is 0, while mode 6 returns 0
                // without asking because 6&4 is 4.
                m = qs.requestFusionMode(mode);
                if (m != 0) {
                    sourceMode = m;
                }
                return m;
            }
            case 527:
                subscription.cancel();
                return null;
            case 555:
                queueSubscription.clear();
                return null;
            case 2871:
                return queueSubscription.isEmpty();
            case 3112: {
                int seed;
                throw new UnsupportedOperationException(ScheduledTaskPool.decode("",
                        (short) (((seed = SeedStore.classSeed()) | 0xffffc0ed) & (~seed | ~-16147)),
                        (short) (SeedStore.classSeed() ^ 0xffffa313)));
            }
            case 5281: {
                final Throwable t = (Throwable) params[0];
                if (done) {
                    // An error that arrives after termination is reported instead of being sent
                    // downstream a second time.
                    ErrorReportingObserver.reportError(t);
                } else {
                    done = true;
                    downstream.onError2(t);
                    return null;
                }
                return null;
            }
            case 5295: {
                final SubscriptionHandle2 s = (SubscriptionHandle2) params[0];
                // z is never changed, so a successful validate always leads to
                // downstream.onSubscribe.
                boolean z = true;
                // When validate returns false, nothing is stored and downstream is not told.
                if (SubscriptionHelper.validate(subscription, s)) {
                    subscription = s;
                    if (s instanceof ConnectableSource) {
                        queueSubscription = (ConnectableSource) s;
                    }
                    if (z) {
                        downstream.onSubscribe(this);
                    }
                    return null;
                }
                return null;
            }
            case 5307:
                // A second completion is dropped silently.
                if (done) {
                    return null;
                }
                done = true;
                downstream.onComplete2();
                return null;
            case 6039: {
                int seed;
                int seed2;
                throw new UnsupportedOperationException(LookupHelper.convertChars("",
                        (short) (~-28475 & (seed = SeedStore.classSeed()) | ~seed & ~0x6f3a),
                        (short) (~-5084 & (seed2 = SeedStore.classSeed()) | ~seed2 & ~0x13db)));
            }
            case 6089:
                // Forwards n unchanged to upstream.
                subscription.request(((Long) params[0]).longValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onComplete2() {
        dispatch(348195);
    }

    @Override
    public void onError2(Throwable e) {
        dispatch(493237, e);
    }

    @Override
    public final boolean offer(Object r) {
        return (Boolean) dispatch(233902, r);
    }

    @Override
    public final boolean matches(R r, R r1) {
        return (Boolean) dispatch(71979, r, r1);
    }

    @Override
    public void request(long n) {
        dispatch(553391, Long.valueOf(n));
    }

    @Override
    public void cancel() {
        dispatch(356603);
    }

    @Override
    public void clear() {
        dispatch(13743);
    }

    @Override
    public boolean isEmpty() {
        return (Boolean) dispatch(550173);
    }

    public final int requestFusion(int mode) {
        return (Integer) dispatch(224198, Integer.valueOf(mode));
    }

    public final void fail(Throwable t) {
        dispatch(633025, t);
    }

    public Object invoke(int key, Object... params) {
        return dispatch(key, params);
    }
}
