package app.core;

/** Dematerialize: hands the values held in Result2 notifications on as plain signals, ending at the first error or completion. */
public final class DematerializeSubscriber<T> implements Subscriber2<Result2<T>> {
    final Subscriber2<? super T> downstream;
    Drainable upstream;
    boolean done;

    public DematerializeSubscriber(Subscriber2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable s) {
        upstream = s;
        downstream.onSubscribe(s);
    }

    @Override
    public void onNext(Result2<T> t) {
        if (done) {
            return;
        }
        if (t.isError()) {
            upstream.drain();
            onError3(t.getError());
        } else if (t.isEmpty()) {
            upstream.drain();
            onComplete();
        } else {
            downstream.onNext(t.getValue());
        }
    }

    @Override
    public void onError3(Throwable e) {
        if (!done) {
            done = true;
            downstream.onError3(e);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }
}
