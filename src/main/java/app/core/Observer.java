package app.core;

public interface Observer {
    void onNext(long value);

    Object dispatch(int id, Object... args);

    void onError(Throwable error);
}
