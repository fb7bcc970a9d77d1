/*
 * Reduces a stream of items to one Boolean. Each item is tested with the predicate, and the first
 * item that fails the test cancels the upstream and reports false; completion with no failing item
 * reports true. Every callback, isCancelled2 and drain pass a selector code to dispatchState,
 * whose switch picks its case from the remainder of that code modulo a value computed from
 * RandomSeeds.nextInt3(). The done flag and the upstream field are shared by all cases: done keeps
 * a later result from reaching downstream, and upstream becomes SubscriptionHelper.CANCELLED once
 * the stream ends or is cancelled.
 */
package app.core;

public final class AnyMatchSubscriber<T> implements Observer3<T>, Drainable {
    public final ResultCallback11<? super Boolean> downstream;
    public final Predicate<? super T> predicate;

    /**
     * Holds the handle given on subscription; the cancelled check compares this field against
     * SubscriptionHelper.CANCELLED.
     */
    public SubscriptionHandle2 upstream;

    public boolean done;

    public AnyMatchSubscriber(ResultCallback11<? super Boolean> actual, Predicate<? super T> predicate) {
        this.downstream = actual;
        this.predicate = predicate;
    }

    /**
     * Case 2 gives Math.acos; any other remainder gives null, and unboxing that null into the
     * double return throws NullPointerException.
     */
    public static final double arcCos(double d) {
        return (Double) dispatchMath(573680, d);
    }

    public static Object dispatchMath(int what, Object... args) {
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Math.acos((Double) args[0]);
            default:
                return null;
        }
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 d) {
        dispatchState(638319, d);
    }

    @Override
    public void onNext(T t) {
        dispatchState(381279, t);
    }

    @Override
    public void onError2(Throwable t) {
        dispatchState(611929, t);
    }

    @Override
    public void onComplete2() {
        dispatchState(130593);
    }

    @Override
    public boolean isCancelled2() {
        return (Boolean) this.dispatchState(329515);
    }

    @Override
    public void drain() {
        dispatchState(229611);
    }

    private Object dispatchState(int x, Object... args) {
        Object result = null;
        boolean match;
        Throwable ex;
        SubscriptionHandle2 subscription;
        Object item;
        // The case depends on the runtime divisor, so a selector code has no fixed case; a
        // remainder with no case returns null.
        switch (x % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                ex = (Throwable) args[0];
                // An error that arrives after the result is sent goes to
                // ErrorReportingObserver.reportError instead of downstream.
                if (this.done) {
                    ErrorReportingObserver.reportError(ex);
                    break;
                } else {
                    this.done = true;
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onError(ex);
                    break;
                }
            case 5295:
                subscription = (SubscriptionHandle2) args[0];
                // The handle is stored only when setOnce accepts it. Downstream gets this object
                // as its handle before the unbounded Long.MAX_VALUE request, so it can cancel
                // before any item arrives.
                if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
                    this.upstream = subscription;
                    this.downstream.onSubscribe(this);
                    subscription.request(Long.MAX_VALUE);
                    break;
                }
                break;
            case 5307:
                // Completion with no failed item reports true.
                if (this.done) {
                    break;
                }
                this.done = true;
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onSuccess(true);
                break;
            case 5415:
                // Cancels without setting done.
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                break;
            case 5421:
                item = args[0];
                if (this.done) {
                    break;
                } else {
                    try {
                        match = this.predicate.test((T) item);
                    } catch (Throwable exc) {
                        // A predicate that throws cancels the upstream and sends its exception
                        // through onError2, after TaggedPair.throwIfFatal has seen it.
                        TaggedPair.throwIfFatal(exc);
                        this.upstream.cancel();
                        this.upstream = SubscriptionHelper.CANCELLED;
                        this.onError2(exc);
                        break;
                    }
                    // A passing item keeps the stream open. With the predicate x > 0 and items 3,
                    // 5, -1, the items 3 and 5 pass, and -1 sets done, cancels, and reports false;
                    // later items are ignored.
                    if (match) {
                        break;
                    }
                    this.done = true;
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onSuccess(false);
                    break;
                }
            case 6409:
                result = this.upstream == SubscriptionHelper.CANCELLED;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    @Override
    public Object dispatch80(int x, Object... args) {
        return dispatchState(x, args);
    }
}
