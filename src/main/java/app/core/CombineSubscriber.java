package app.core;


public class CombineSubscriber<T, U> implements Observer3<T> {
    public CombineSubscriber(Object a0, Object a1, Object a2) {
    }

    public TaskQueue7<T> queue;
    public volatile boolean done;
    public boolean cancel() { return false; }
    public <R> R request(Object a0) { return null; }
}
