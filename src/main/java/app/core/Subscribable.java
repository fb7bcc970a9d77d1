package app.core;

public interface Subscribable<T> {
    void subscribe(ResultSink<T> resultSink) throws Exception;

    Object call(int code, Object... args);

    default Object dispatchCall(int id, Object... args) {
        return null;
    }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
