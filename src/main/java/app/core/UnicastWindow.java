package app.core;


public class UnicastWindow<T> {
    public UnicastWindow(Object a0) {
    }

    public static <R> R createWithCapacity(Object a0) { return null; }
    public <R> R onNext(Object a0) { return null; }
    public <R> R onError(Object a0) { return null; }
    public <R> R onComplete() { return null; }
}
