package app.core;


public class UnicastSubject<T> extends Observable5<T> {
    public UnicastSubject(Object a0) {
    }

    public <R> R onComplete() { return null; }
    public <R> R onError(Object a0) { return null; }
    public <R> R onNext(Object a0) { return null; }
    public <R> R onError3(Object a0) { return null; }
}
