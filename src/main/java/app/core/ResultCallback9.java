package app.core;

public interface ResultCallback9 {

    void onSubscribe(Drainable subscription);

    void onError(Throwable error);

    void onComplete();

    Object dispatch80(int code, Object... args);
}
