package app.core;

public interface ResultSinkSource<T> {
    void subscribe(ResultSink<T> resultSink) throws Exception;

    Object call(int code, Object... args);
}
