package app.core;


public abstract class QueueDrainBase<T, U, V> {
    public QueueDrainBase(Object a0, Object a1) {
    }

    public volatile boolean done;
    public Throwable error;
    public volatile boolean cancelled;
    public Observer3 downstream;
    public DrainQueue queue;
    public void onSubscribe(SubscriptionHandle2 a0) { }
    public void onNext2(T a0) { }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public boolean tryEmit(Observer3<? super Observable4<T>> a0, Object a1) { return false; }
    public Object dispatch(int a0, Object... a1) { return null; }
    public <R> R leave(Object a0) { return null; }
    public <R> R requested() { return null; }
    public <R> R produced(Object a0) { return null; }
    public boolean isEmpty() { return false; }
    public <R> R fastEnter() { return null; }
    public boolean addRequested(Object a0) { return false; }
}
