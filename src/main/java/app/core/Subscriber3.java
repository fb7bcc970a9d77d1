package app.core;

public interface Subscriber3<T> {

    void onError(Throwable error);


    void onComplete();


    void onSubscribe(Cancellable2 cancellable);


    void onSubscribe(Drainable drainable);


    boolean isCancelled2();


    Object dispatch80(int commandCode, Object... args);
}
