package app.core;

/** The subscription of a flow: the subscriber requests items through it or cancels it (a SubscriptionHandle2). */
public interface SubscriptionHandle extends SubscriptionHandle2 {
    default Object invoke(int a0, Object... a1) { return null; }
}
