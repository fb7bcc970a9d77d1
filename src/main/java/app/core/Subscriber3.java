package app.core;

public interface Subscriber3<T> {

    void onError(Throwable error);


    void onComplete();


    void onSubscribe(Cancellable2 cancellable);


    void onSubscribe(Drainable drainable);


    boolean isCancelled2();


    Object dispatch80(int commandCode, Object... args);

    default void onNext(T t) {
    }

    default void onNext2(T t) {
        onNext(t);
    }

    default void onError2(Throwable error) {
        onError(error);
    }

    default void onComplete2() {
        onComplete();
    }
}
