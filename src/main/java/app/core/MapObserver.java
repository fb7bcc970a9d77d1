package app.core;


public class MapObserver<T> implements ResultObserver4<T> {
    public MapObserver(Object a0, Object a1) {
    }

    public void onComplete() { }
    public void onError(Throwable a0) { }
    public void onSuccess(T a0) { }
    public void onSubscribe(Drainable a0) { }
    public static <R> R classSeed() { return null; }
}
