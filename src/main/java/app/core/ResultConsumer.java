package app.core;


public class ResultConsumer<T, U> implements SubscriptionHandle2 {
    public Object downstream;
    public void cancel() { }
    public void request(long a0) { }
}
