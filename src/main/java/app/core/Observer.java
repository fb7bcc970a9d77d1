package app.core;

public interface Observer {
    void onTimeout(long value);

    // onTimeout under the names its other callers use
    default void onNext(long value) {
        onTimeout(value);
    }

    default void finish(long token) {
        onTimeout(token);
    }

    Object dispatch(int id, Object... args);

    void onError(Throwable error);
}
