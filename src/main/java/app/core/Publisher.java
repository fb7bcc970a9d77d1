/*
 * A push source to which subscribers attach through subscribe; dispatch returns null by default.
 */
package app.core;

public interface Publisher<T> extends SignalSource<T> {
    void subscribe(Subscriber2<? super T> subscriber);
    default Object dispatch(int what, Object... args) {
        return null;
    }
}
