/*
 * A callback that receives events through onNext and also exposes an integer-keyed dispatch entry
 * point.
 */
package app.core;

public interface Sink5<T> {
    void onNext(T event);

    public Object dispatch(int messageId, Object... messageData);
}
