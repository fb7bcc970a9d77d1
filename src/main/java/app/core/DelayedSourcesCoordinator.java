package app.core;


public interface DelayedSourcesCoordinator extends SubscriptionHandle2 {
    default <R> R onComplete2() { return null; }
}
