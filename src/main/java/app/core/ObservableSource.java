package app.core;


// Wraps a subscriber (a Subscriber2 or an Observer3) so that its signals reach it one at a time.
public class ObservableSource<T> implements Observer3<T>, Subscriber2<T> {
    public final Object downstream;

    public ObservableSource(Object a0) {
        this.downstream = a0;
    }

    public synchronized void onSubscribe(Drainable a0) {
        if (downstream instanceof Subscriber2) {
            ((Subscriber2<T>) downstream).onSubscribe(a0);
        }
    }
    public synchronized void onSubscribe(SubscriptionHandle2 s) {
        if (downstream instanceof Observer3) {
            ((Observer3<T>) downstream).onSubscribe(s);
        }
    }
    public void onSubscribe(Subscription s) {
        onSubscribe((SubscriptionHandle2) s);
    }
    public synchronized void onNext(T a0) {
        if (downstream instanceof Subscriber2) {
            ((Subscriber2<T>) downstream).onNext(a0);
        } else if (downstream instanceof Observer3) {
            ((Observer3<T>) downstream).onNext(a0);
        }
    }
    public synchronized void onError3(Throwable a0) {
        if (downstream instanceof Subscriber2) {
            ((Subscriber2<T>) downstream).onError3(a0);
        } else if (downstream instanceof Observer3) {
            ((Observer3<T>) downstream).onError(a0);
        }
    }
    public synchronized void onComplete() {
        if (downstream instanceof Subscriber2) {
            ((Subscriber2<T>) downstream).onComplete();
        } else if (downstream instanceof Observer3) {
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
