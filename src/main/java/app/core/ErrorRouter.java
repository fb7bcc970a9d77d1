package app.core;

/**
 * The empty subscription: handed to a subscriber that gets a terminal signal at once
 * (an error or a completion); it ignores requests and cancellation.
 */
public enum ErrorRouter implements Subscription {
    DEFAULT;

    public static final ErrorRouter instance = DEFAULT;

    @Override
    public void request(long n) {
        SubscriptionHelper.validate(n);
    }

    @Override
    public void cancel() {
    }

    public static void route(Throwable error, Object subscriber) {
        Notification2.signalSubscribe(subscriber, DEFAULT);
        Notification2.signalError(subscriber, error);
    }

    public static void routeError(Throwable error, Object subscriber) {
        route(error, subscriber);
    }

    public static void error(Throwable error, Object subscriber) {
        route(error, subscriber);
    }

    public static void complete(Object subscriber) {
        Notification2.signalSubscribe(subscriber, DEFAULT);
        Notification2.signalComplete(subscriber);
    }

    public static void route(Object subscriber) {
        complete(subscriber);
    }

    public static void routeEmpty(Object subscriber) {
        complete(subscriber);
    }

    public static void completeEmpty(Object subscriber) {
        complete(subscriber);
    }
}
