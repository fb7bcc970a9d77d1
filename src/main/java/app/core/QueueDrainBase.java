package app.core;


public abstract class QueueDrainBase<T, U, V> {
    public void onSubscribe(SubscriptionHandle2 a0) { }
    public void onNext2(T a0) { }
    public void onError2(Throwable a0) { }
    public void onComplete2() { }
    public boolean tryEmit(Observer3<? super Observable4<T>> a0, Object a1) { return false; }
    public Object dispatch(int a0, Object... a1) { return null; }
}
