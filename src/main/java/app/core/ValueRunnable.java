package app.core;

// Hands a delayed value on to the downstream observer.
public class ValueRunnable implements Runnable {
    public final TimedSubscriber holder;
    public final Object value;

    public ValueRunnable(Object a0, Object a1) {
        this.holder = (TimedSubscriber) a0;
        this.value = a1;
    }

    @Override
    public void run() {
        holder.downstream.onNext(value);
    }
}
