package app.core;


// Hands a delayed error on to the downstream observer, then lets the worker go.
public class ListEventPublisher implements Runnable {
    public final TimedSubscriber holder;
    public final Throwable error;

    public ListEventPublisher(Object a0, Object a1) {
        this.holder = (TimedSubscriber) a0;
        this.error = (Throwable) a1;
    }

    @Override
    public void run() {
        try {
            holder.downstream.onError(error);
        } finally {
            holder.scheduler.drain();
        }
    }

    public static <R> R reverse(Object a0) { return null; }
}
