package app.core;


// The serialized observer: hands the signals on to the wrapped subscriber one at a time, and none after the end.
public class ObservableSource<T> implements Observer3<T>, Subscriber2<T> {
    public final Subscriber2<? super T> downstream;
    public boolean done;

    @SuppressWarnings("unchecked")
    public ObservableSource(Object a0) {
        this.downstream = (Subscriber2<? super T>) a0;
    }

    public void onSubscribe(Drainable a0) {
        downstream.onSubscribe(a0);
    }
    public synchronized void onNext(T a0) {
        if (!done) {
            downstream.onNext(a0);
        }
    }
    public synchronized void onError3(Throwable a0) {
        if (done) {
            ErrorReportingObserver.reportError(a0);
            return;
        }
        done = true;
        downstream.onError3(a0);
    }
    public synchronized void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }
    public <R> R subscribe(Object a0) { return null; }
    public void onNext2(T t) {
        onNext(t);
    }
    public void onError(Throwable e) {
        onError3(e);
    }
    public void onComplete2() {
        onComplete();
    }
}
