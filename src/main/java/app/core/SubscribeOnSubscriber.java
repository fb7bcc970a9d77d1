package app.core;


public interface SubscribeOnSubscriber extends Runnable, SubscriptionHandle2 {
    default void run() { }
}
