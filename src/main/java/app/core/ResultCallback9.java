package app.core;

public interface ResultCallback9<T> extends Dispatch80 {

    void onSubscribe(Drainable subscription);

    void onError(Throwable error);

    void onComplete();

    // the names some operators hand the end of the stream by
    default void onError2(Throwable error) {
        onError(error);
    }

    default void onError3(Throwable error) {
        onError(error);
    }

    default void onComplete2() {
        onComplete();
    }
}
