package app.core;

public interface ResultCallback9<T> extends Dispatch80 {

    void onSubscribe(Drainable subscription);

    void onError(Throwable error);

    void onComplete();

}
