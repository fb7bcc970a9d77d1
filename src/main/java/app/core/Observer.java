package app.core;

public interface Observer<T> {
    void onNext(long value);

    Object dispatch(int id, Object... args);

    void onError(Throwable error);
}
