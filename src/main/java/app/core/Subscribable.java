package app.core;

public interface Subscribable<T> {
    void subscribe(ResultSink<T> resultSink) throws Exception;

    Object call(int code, Object... args);
}
