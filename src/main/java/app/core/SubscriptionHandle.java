package app.core;

/** The subscription of a flow: the subscriber requests items through it or cancels it. */
public interface SubscriptionHandle {
    default Object invoke(int a0, Object... a1) { return null; }

    void cancel();

    void request(long n);
}
