package app.core;


public class SubscribeOnSubscriber<T> implements Runnable, SubscriptionHandle2 {
    public SubscribeOnSubscriber(Object a0, Object a1, Object a2, Object a3) {
    }

    public Object dispatch80(int a0, Object... a1) { return null; }
    public void cancel() { }
    public void request(long a0) { }
    public void run() { }
}
