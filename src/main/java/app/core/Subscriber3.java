/*
 * Interface whose defaults pair each callback with a 2-suffixed variant. onNext2 forwards to
 * onNext, which does nothing, while onError and onComplete forward to their counterparts and back.
 * The subscribe hooks, isCancelled2 and dispatch do nothing, or return false or null.
 */
package app.core;

public interface Subscriber3<T> extends Observer3<T> {

    /**
     * An implementer must override onError or onError2, and likewise onComplete or onComplete2, or
     * the two defaults call each other without end.
     */
    default void onError(Throwable error) {
        onError2(error);
    }


    default void onComplete() {
        onComplete2();
    }


    default void onSubscribe(Cancellable2 cancellable) {
    }


    default void onSubscribe(Drainable drainable) {
    }

    // the form the flowable subscribers implement
    default void onSubscribe(Subscription subscription) {
    }


    default boolean isCancelled2() {
        return false;
    }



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
