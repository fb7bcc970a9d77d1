package app.core;

public interface Subscriber3<T> extends Dispatch80 {

    void onError(Throwable error);


    void onComplete();


    void onSubscribe(Cancellable2 cancellable);


    void onSubscribe(Drainable drainable);


    boolean isCancelled2();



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

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
