package app.core;


public class DelayedSourcesCoordinator<T> implements SubscriptionHandle2 {
    public DelayedSourcesCoordinator(Object a0, Object a1, Object a2) {
    }

    public void cancel() { }
    public void request(long a0) { }
    public <R> R onComplete2() { return null; }
}
