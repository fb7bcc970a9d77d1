package app.core;


public class SequenceEqualSubscriber<T> {
    public SequenceEqualSubscriber(Object a0, Object a1, Object a2) {
    }

    public Throwable error;
    public volatile boolean done;
    public Object queue;
}
