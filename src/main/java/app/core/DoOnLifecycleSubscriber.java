/*
 * Subscriber that sits between an upstream subscription and a downstream Observer3. It runs side
 * actions when the subscription arrives, when demand is requested and when it is cancelled, and
 * passes values, errors and completion straight through. Each public callback hands a fixed tag to
 * one private switch, which casts the argument and calls the matching handler; the remainder
 * against a divisor from RandomSeeds.nextInt3() decides which handler runs. Because it hands
 * itself downstream as the subscription, downstream request and cancel pass through it before
 * reaching upstream.
 */
package app.core;

public final class DoOnLifecycleSubscriber<T> implements Observer3<T>, SubscriptionHandle2 {
    /**
     * This is set in the subscribe handler only after SubscriptionHelper.validate accepts the new
     * handle, so the request and cancel handlers need a successful onSubscribe first.
     */
    public SubscriptionHandle2 upstream;
    public final Observer3<? super T> downstream;
    public final ThrowingTask onDisposeAction;
    public final Handler6<? super SubscriptionHandle2> onSubscribeAction;
    public final ThrowingLongConsumer onRequestAction;

    public DoOnLifecycleSubscriber(Observer3<? super T> observer3, Handler6<? super SubscriptionHandle2> handler6, ThrowingLongConsumer throwingLongConsumer, ThrowingTask throwingTask) {
        this.downstream = observer3;
        this.onSubscribeAction = handler6;
        this.onDisposeAction = throwingTask;
        this.onRequestAction = throwingLongConsumer;
    }

    private void dispatchEvent(int i, Throwable th) {
        this.downstream.onError2(th);
    }

    /**
     * If the subscribe action throws, the new subscription is cancelled, the error is reported and
     * routed to downstream through ErrorRouter, and upstream stays unset.
     */
    private void dispatchEvent(int i, SubscriptionHandle2 subscriptionHandle2) {
        try {
            this.onSubscribeAction.handle(subscriptionHandle2);
        } catch (Throwable th) {
            ErrorReporter3.report(th);
            subscriptionHandle2.cancel();
            ErrorReportingObserver.reportError(th);
            ErrorRouter.route(th, this.downstream);
            return;
        }
        // validate compares the stored handle with the new one; only when it passes is the handle
        // stored and this object sent downstream as the subscription.
        if (SubscriptionHelper.validate(this.upstream, subscriptionHandle2)) {
            this.upstream = subscriptionHandle2;
            this.downstream.onSubscribe(this);
        }
    }

    private void handleComplete(int i) {
        this.downstream.onComplete2();
    }

    private void dispatchEvent(int i, Object obj) {
        this.downstream.onNext2((T) obj);
    }

    /**
     * If the request action fails, the error is only reported, and the same demand still goes
     * upstream.
     */
    private void dispatchEvent(int i, long j) {
        try {
            this.onRequestAction.accept(j);
        } catch (Throwable th) {
            ErrorReporter3.report(th);
            ErrorReportingObserver.reportError(th);
        }
        this.upstream.request(j);
    }

    /**
     * Cancel works like request: errors from the dispose action are reported, and upstream is
     * cancelled either way.
     */
    private void handleCancel(int i) {
        try {
            this.onDisposeAction.run();
        } catch (Throwable th) {
            ErrorReporter3.report(th);
            ErrorReportingObserver.reportError(th);
        }
        this.upstream.cancel();
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 527:
                handleCancel(i);
                return null;
            case 5281:
                dispatchEvent(i, (Throwable) args[0]);
                return null;
            case 5295:
                dispatchEvent(i, (SubscriptionHandle2) args[0]);
                return null;
            case 5307:
                handleComplete(i);
                return null;
            case 5421:
                dispatchEvent(i, (Object) args[0]);
                return null;
            case 6089:
                dispatchEvent(i, ((Long) args[0]).longValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onError2(Throwable th) {
        dispatch(156943, th);
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 subscriptionHandle2) {
        dispatch(321807, subscriptionHandle2);
    }

    @Override
    public void onComplete2() {
        dispatch(262473, new Object[0]);
    }

    @Override
    public void onNext2(T t) {
        dispatch(585693, t);
    }

    @Override
    public void request(long j) {
        dispatch(533609, Long.valueOf(j));
    }

    @Override
    public void cancel() {
        dispatch(145595, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
