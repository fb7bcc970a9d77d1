package app.core;

/**
 * The timeout operator of a completable source: when the time runs out, the subscriber is
 * handed on to {@code delegate} (or, without one, gets a TimeoutException).
 */
public class RequestHandle {

    public final SubscriptionListener delegate;

    public RequestHandle(SubscriptionListener delegate) {
        this.delegate = delegate;
    }
}
