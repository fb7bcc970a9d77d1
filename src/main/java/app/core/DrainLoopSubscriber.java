package app.core;


public abstract class DrainLoopSubscriber<T, U, V> {
    public DrainLoopSubscriber(Object a0, Object a1) {
    }

    public Throwable error;
    public Queue2 queue;
    public volatile boolean done;
    public volatile boolean cancelled;
    public Observer3 downstream;
    public void onSubscribe(SubscriptionHandle2 a0) { }
    public void onNext(T a0) { }
    public void onError(Throwable a0) { }
    public void onComplete() { }
    public Object dispatch(int a0, Object... a1) { return null; }
    public <R> R requested() { return null; }
    public <R> R produced(Object a0) { return null; }
    public <R> R requested(Object a0) { return null; }
    public <R> R fastEnter() { return null; }
    public <R> R requestFusion(Object a0) { return null; }
    public <R> R enter() { return null; }
    public <R> R onError2(Object a0) { return null; }
    public <R> R onComplete2() { return null; }
    public boolean isEmpty() { return false; }
}
