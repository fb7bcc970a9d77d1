package app.core;

// Watches the publisher that ends one window: its first value or its end closes the window.
public class SafeObserver9<T, V> extends AtomicDisposable<V> {
    public final FlatMapSubscriber8<T, ?, V> parent;
    // the window this closes
    public final UnicastSubject<T> upstream;
    public boolean done;

    public SafeObserver9(FlatMapSubscriber8<T, ?, V> parent, UnicastSubject<T> window) {
        this.parent = parent;
        this.upstream = window;
    }

    @Override
    public void onNext(V t) {
        drain();
        onComplete();
    }

    @Override
    public void onError3(Throwable t) {
        if (done) {
            ErrorReportingObserver.reportError(t);
            return;
        }
        done = true;
        parent.innerError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        parent.innerNext(this);
    }
}
