/*
 * A value sink: onValue receives each item, and dispatch routes calls by key with loose arguments.
 */
package app.core;

public interface Sink3<T> {
    Object dispatch(int i, Object... objArr);

    void onValue(T t);
}
