package app.core;

/** Hands a subscriber's signals on one at a time, and nothing after the first terminal signal. */
public class SerialEmitter<T> implements Subscriber2<T>, DownstreamSubscriber {
    public final Subscriber2<? super T> downstream;
    private boolean done;

    @SuppressWarnings("unchecked")
    public SerialEmitter(Object a0) {
        this.downstream = (Subscriber2<? super T>) a0;
    }

    @Override
    public synchronized void onSubscribe(Drainable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public synchronized void onNext(T t) {
        if (!done) {
            downstream.onNext(t);
        }
    }

    @Override
    public synchronized void onError3(Throwable e) {
        if (!done) {
            done = true;
            downstream.onError3(e);
        }
    }

    @Override
    public synchronized void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public <R> R onError3(Object e) {
        onError3((Throwable) e);
        return null;
    }
}
