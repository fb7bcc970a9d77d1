package app.core;


public class WindowSubject<T> {
    public WindowSubject(Object a0) {
    }

    public <R> R onError3(Object a0) { return null; }
    public <R> R onComplete() { return null; }
    public <R> R onNext(Object a0) { return null; }
}
