/*
 * Subscribes to one competing source on behalf of AmbArbiter and relays its signals only if that
 * source wins the race. The first signal of any kind asks parent.tryWin(index); on success the
 * done flag is set and this and all later signals go straight downstream, otherwise the upstream
 * subscription held in the inherited AtomicReference is cancelled. The requested counter is shared
 * with SubscriptionHelper so demand can be passed along through request.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber<T> extends AtomicReference<SubscriptionHandle2> implements Observer3<T>, SubscriptionHandle2 {
    public final AmbArbiter<T> parent;
    public final int index;
    public final Observer3<? super T> downstream;
    /**
     * Plain field, read and written only by the signal methods, which must therefore be called one
     * at a time for this source.
     */
    public boolean done;
    public final AtomicLong requested =
            new AtomicLong();

    public InnerSubscriber(AmbArbiter<T> p, int i, Observer3<? super T> d) {
        parent = p;
        index = i;
        downstream = d;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 d) {
        // Stores d in this AtomicReference through SubscriptionHelper.setOnce, together with the
        // requested counter that request also uses.
        SubscriptionHelper.setOnce(this, requested, d);
    }

    @Override
    public void onNext2(T t) {
        if (done) {
            // After winning, signals skip the arbiter entirely.
            downstream.onNext2(t);
        } else {
            // only the source that wins the arbiter keeps emitting
            if (parent.tryWin(index)) {
                // Set only after a successful tryWin, so the arbiter is asked at most once per
                // winning source.
                done = true;
                downstream.onNext2(t);
            } else {
                get().cancel();
            }
        }
    }

    @Override
    public void onError2(Throwable e) {
        if (done) {
            downstream.onError2(e);
        } else {
            if (parent.tryWin(index)) {
                done = true;
                downstream.onError2(e);
            } else {
                get().cancel();
                // A losing source's error cannot reach downstream, so it goes to
                // ErrorReportingObserver.reportError rather than being dropped.
                ErrorReportingObserver.reportError(e);
            }
        }

    }

    @Override
    public void onComplete2() {
        if (done) {
            downstream.onComplete2();
        } else {
            if (parent.tryWin(index)) {
                done = true;
                downstream.onComplete2();
            } else {
                get().cancel();
            }
        }
    }

    @Override
    public void request(long n) {
        SubscriptionHelper.deferredRequest(this, requested, n);
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    public Object dispatch(int route, Object... args) {
        // Same modulo routing as the rest of the package; a remainder matching no case returns
        // null without signalling.
        switch (route % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 527:
                cancel();
                return null;
            case 5281:
                onError2((Throwable) args[0]);
                return null;
            case 5295:
                onSubscribe((SubscriptionHandle2) args[0]);
                return null;
            case 5307:
                onComplete2();
                return null;
            case 5421:
                onNext2((T) args[0]);
                return null;
            case 6089:
                request(((Long) args[0]).longValue());
                return null;
        }
    }
}
