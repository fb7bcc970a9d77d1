package app.core;

/**
 * A subscription under another name: request and cancel, as {@link SubscriptionHandle2}.
 */
public interface Subscription extends SubscriptionHandle2 {
    default Object dispatch(int op, Object... args) {
        return null;
    }
}
