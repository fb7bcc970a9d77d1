package app.core;

    public interface SubscriptionHandle2 extends Dispatch80 {
    
    /**
     * Request the given amount.
     *
     * @param amount the amount to request
     */
    void request(long amount);
    
    /**
     * Cancel the subscription.
     */
    void cancel();

    default void requestMore(long amount) {
        request(amount);
    }

    default void setLimit(long amount) {
        request(amount);
    }
}
