/*
 * Declares a subscriber whose implementations override only onComplete, onError3, onNext and
 * onSubscribe; every numbered or plain alias among the defaults forwards to one of those four. The
 * integer-keyed hooks dispatch, invoke, precompute and 乎π亭 default to returning null.
 */
package app.core;

public interface Subscriber2<T> {
    void onComplete();

    void onError3(Throwable th);

    void onNext(T t);

    void onSubscribe(Drainable subscriptionHandle);

    default Object dispatch(int i, Object... objArr) {
        return null;
    }

    /**
     * Overriding an abstract method also changes each alias that forwards to it.
     */
    default void onError(Throwable th) {
        onError3(th);
    }

    default void onError4(Throwable th) {
        onError3(th);
    }

    default void onNext2(T t) {
        onNext(t);
    }

    default void onNext3(T t) {
        onNext(t);
    }

    default void onComplete2() {
        onComplete();
    }

    default void onComplete3() {
        onComplete();
    }

    default void onComplete4() {
        onComplete();
    }

    default void onSubscribe3(Drainable d) {
        onSubscribe(d);
    }

    default Object invoke(int id, Object... args) {
        return null;
    }

    default Object precompute(int id, Object... args) {
        return null;
    }

    default Object 乎π亭(int id, Object... args) {
        return null;
    }
}
