package app.core;


public class ResultConsumer<T, U> implements Observer3<T>, SubscriptionHandle2 {
    public Observer3 downstream;
    public void cancel() { }
    public void request(long a0) { }
}
