package app.core;

public interface ResultSinkSource<T> {
    void subscribe(Callback5<T> resultSink) throws Exception;

    Object call(int code, Object... args);
}
