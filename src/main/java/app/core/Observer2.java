package app.core;

public interface Observer2<T> {

    void onComplete();

    void onError(Throwable error);

    void onNext(T value);

    Object dispatch80(int code, Object... args);
}
