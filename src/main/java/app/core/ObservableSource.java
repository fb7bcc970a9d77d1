package app.core;


public class ObservableSource<T> implements Observer3<T>, Subscriber2<T> {
    public ObservableSource(Object a0) {
    }

    public void onSubscribe(Drainable a0) { }
    public void onNext(T a0) { }
    public void onError3(Throwable a0) { }
    public void onComplete() { }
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
