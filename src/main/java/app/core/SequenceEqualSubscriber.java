package app.core;


/** One side of a sequence comparison: queues the values of its source and drains the coordinator. */
public class SequenceEqualSubscriber<T> implements Observer3<T>, SequenceSubscriber<T> {
    public final SequenceEqualEmitter<T> parent;
    public final int index;

    public SequenceEqualSubscriber(SequenceEqualEmitter<T> parent, int index, int bufferSize) {
        this.parent = parent;
        this.index = index;
        this.queue = new ConcurrentArrayQueue<>(bufferSize);
    }

    public Throwable error;
    public volatile boolean done;
    public final ConcurrentArrayQueue<T> queue;

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        if (s instanceof Drainable) {
            parent.resources.setResource(index, (Drainable) s);
        }
    }

    @Override
    public void onNext(T t) {
        queue.offer(t);
        parent.drain();
    }

    @Override
    public void onError(Throwable e) {
        error = e;
        done = true;
        parent.drain();
    }

    @Override
    public void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public void onSubscribe(Drainable d) {
        parent.resources.setResource(index, d);
    }

    @Override
    public void onError3(Throwable e) {
        onError(e);
    }

    @Override
    public void onNext2(T t) {
        onNext(t);
    }

    @Override
    public void onComplete2() {
        onComplete();
    }
}
