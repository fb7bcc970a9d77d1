/*
 * Bridges a single-value source to a downstream Observer3 through a SingleItemQueue. Each callback
 * sends a fixed key to dispatch, which reduces it modulo a divisor mixed from a constant and
 * DispatchSalt.value(). Matched cases handle cancel, success, error and subscribe; any other
 * remainder goes on to the parent's dispatchCall. onSubscribe has to run before cancel, because
 * cancel drains the stored subscription.
 */
package app.core;

/**
 * Single result subscriber forwarding to a downstream observer.
 *
 * @param <T> the type parameter
 */
public final class ResultSubscriber4<T> extends SingleItemQueue<T> implements ResultCallback11<T> {

    /**
     * the disposable.
     */
    public Drainable subscription;

    /**
     * Instantiates a new single result subscriber.
     *
     * @param downstream the downstream
     */
    public ResultSubscriber4(Observer3<? super T> downstream) {
        super(downstream);
    }

    public Object dispatch(int key, Object... args) {
        int reducedKey = key % (0x7c9f1820 ^ DispatchSalt.value());
        switch (reducedKey) {
            case 527:
                // Cancels the queue first, then drains the upstream subscription.
                super.cancel();
                subscription.drain();
                break;
            case 3618:
                // The success value goes into the queue through offer2, not straight to
                // downstream.
                offer2((T) args[0]);
                break;
            case 5281:
                downstream.onError((Throwable) args[0]);
                break;
            case 5831:
                Drainable t = (Drainable) args[0];
                // When DisposableHelper.setOnce returns true, t is stored and downstream receives
                // onSubscribe with this subscriber; otherwise neither happens.
                if (DisposableHelper.setOnce(subscription, t)) {
                    this.subscription = t;
                    downstream.onSubscribe(this);
                }
                break;
            default:
                return super.dispatchCall(reducedKey, args);
        }
        return null;
    }

    @Override
    public void cancel() {
        dispatch(626957);
    }

    @Override
    public void onSuccess(T t) {
        dispatch(517950, t);
    }

    @Override
    public void onError(Throwable e) {
        dispatch(354763, e);
    }

    @Override
    public void onSubscribe(Drainable s) {
        dispatch(157493, s);
    }

    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }
}
