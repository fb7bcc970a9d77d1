package app.core;


public class SubscribeOnSubscriber<T> implements Runnable, SubscriptionHandle2 {
    public SubscribeOnSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }

    public void cancel() { }
    public void request(long a0) { }
    public void run() { }
}
