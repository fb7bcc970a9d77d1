package app.core;


/**
 * Serializes the signals to an observer (a Subscriber2, or an Observer3): one signal at a time,
 * nothing after the error or the completion.
 */
public class ObservableSource<T> implements Observer3<T>, Subscriber2<T> {
    public final Object downstream;
    public boolean done;

    public ObservableSource(Object a0) {
        this.downstream = a0;
    }

    public synchronized void onSubscribe(Drainable a0) {
        if (downstream instanceof Subscriber2 || !(a0 instanceof SubscriptionHandle2)) {
            ((Subscriber2<T>) downstream).onSubscribe(a0);
        } else {
            ((Observer3<T>) downstream).onSubscribe((SubscriptionHandle2) a0);
        }
    }

    @Override
    public synchronized void onSubscribe(SubscriptionHandle2 s) {
        if (downstream instanceof Observer3 || !(s instanceof Drainable)) {
            ((Observer3<T>) downstream).onSubscribe(s);
        } else {
            ((Subscriber2<T>) downstream).onSubscribe((Drainable) s);
        }
    }

    @Override
    public void onSubscribe(Subscription s) {
        onSubscribe((SubscriptionHandle2) s);
    }

    public synchronized void onNext(T a0) {
        if (done) {
            return;
        }
        if (downstream instanceof Subscriber2) {
            ((Subscriber2<T>) downstream).onNext(a0);
        } else {
            ((Observer3<T>) downstream).onNext(a0);
        }
    }

    public synchronized void onError3(Throwable a0) {
        if (done) {
            ErrorReportingObserver.reportError(a0);
            return;
        }
        done = true;
        if (downstream instanceof Subscriber2) {
            ((Subscriber2<T>) downstream).onError3(a0);
        } else {
            ((Observer3<T>) downstream).onError(a0);
        }
    }

    public synchronized void onComplete() {
        if (done) {
            return;
        }
        done = true;
        if (downstream instanceof Subscriber2) {
            ((Subscriber2<T>) downstream).onComplete();
        } else {
            ((Observer3<T>) downstream).onComplete();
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
