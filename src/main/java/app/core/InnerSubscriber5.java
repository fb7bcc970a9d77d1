/*
 * Serves as the inner subscriber of a ParentSubscriber, keeping its own upstream subscription in
 * the AtomicReference it extends. Each callback passes a fixed code to runOp, whose cases forward
 * an error to the parent's downstream, store a new subscription and request from it, or tell the
 * parent to finish, in one case after cancelling the held subscription.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber5<T, U> extends AtomicReference<SubscriptionHandle2> implements Observer3<Object> {
    private Object runOp(int i, Object... objArr) {
        int i2 = i;
        switch (i2 % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                ParentSubscriber<T, U> parentSubscriber = this.parent;
                // TerminationGuard.trySet decides who reports the error: if it succeeds, the
                // parent's downstream gets onError2, and otherwise the error goes to
                // ErrorReportingObserver.reportError.
                if (TerminationGuard.trySet(parentSubscriber)) {
                    parentSubscriber.downstream.onError2(th);
                    return null;
                }
                ErrorReportingObserver.reportError(th);
                return null;
            case 5295:
                SubscriptionHandle2 subscriptionHandle2 = (SubscriptionHandle2) objArr[0];
                // Only a subscription accepted by SubscriptionHelper.replace is asked for
                // Long.MAX_VALUE items, which is an unbounded demand.
                if (SubscriptionHelper.replace(this, subscriptionHandle2)) {
                    subscriptionHandle2.request(Long.MAX_VALUE);
                }
                return null;
            case 5307:
                this.parent.finish();
                return null;
            case 5421:
                ((SubscriptionHandle2) get()).cancel();
                this.parent.finish();
                return null;
            default:
                return null;
        }
    }

    public final ParentSubscriber<T, U> parent;

    public InnerSubscriber5(ParentSubscriber<T, U> parentSubscriber) {
        this.parent = parentSubscriber;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        runOp(453687, s);
    }

    @Override
    public void onNext2(Object t) {
        runOp(341715, t);
    }

    @Override
    public void onError2(Throwable t) {
        runOp(427297, t);
    }

    @Override
    public void onComplete2() {
        runOp(625143);
    }

    @Override
    public Object dispatch80(int what, Object... args) {
        return runOp(what, args);
    }
}
