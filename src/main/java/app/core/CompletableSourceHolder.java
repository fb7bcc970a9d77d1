package app.core;

/** An operator that keeps the completable source it was made from. */
public interface CompletableSourceHolder {
    SubscriptionListener getSource();
}
