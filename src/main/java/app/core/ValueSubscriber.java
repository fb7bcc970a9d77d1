package app.core;

public interface ValueSubscriber<T> {
    public void onNext(T value);

    public void onComplete();

    public Object dispatch(int code, Object ... args);

    public void onError(Throwable error);
}
