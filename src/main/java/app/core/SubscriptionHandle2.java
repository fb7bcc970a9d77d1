package app.core;

    public interface SubscriptionHandle2 {
    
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
    Object dispatch80(int _ignoredOpCode, Object... _ignoredOpArgs);

    default void requestMore(long amount) {
        request(amount);
    }

    default void setLimit(long amount) {
        request(amount);
    }
}
