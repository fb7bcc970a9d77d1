package app.core;


public class ParentSubscriber<T, U> {
    public Observer3<? super U> downstream;
    // set once, by the first terminal signal
    public final java.util.concurrent.atomic.AtomicBoolean terminated = new java.util.concurrent.atomic.AtomicBoolean();
    public <R> R finish() { return null; }
}
