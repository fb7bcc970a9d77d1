package app.core;


public class SequenceEqualSubscriber<T> {
    public Throwable error;
    public volatile boolean done;
    public Object queue;
}
