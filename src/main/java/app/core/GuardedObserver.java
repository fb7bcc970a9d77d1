package app.core;

// The main observer of CombineOperator (take-until): hands the items on to the serialized downstream;
// its end disposes the shared resources (so the other source too).
public class GuardedObserver<T> implements Subscriber2<T> {
    public final Subscriber2<? super T> downstream;
    public final DisposableArray resources;
    public Drainable upstream;

    public GuardedObserver(Subscriber2<? super T> downstream, DisposableArray resources) {
        this.downstream = downstream;
        this.resources = resources;
    }

    public void onSubscribe(Drainable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            resources.setResource(0, d);
        }
    }

    public void onNext(T t) {
        downstream.onNext(t);
    }

    public void onError3(Throwable t) {
        resources.drain();
        downstream.onError3(t);
    }

    public void onComplete() {
        resources.drain();
        downstream.onComplete();
    }
}
