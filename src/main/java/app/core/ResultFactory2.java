/*
 * Builds a ListenerFactory from an HttpCall; dispatch takes a method id.
 */
package app.core;

public interface ResultFactory2 {
    ListenerFactory createResult(HttpCall httpCall);

    Object dispatch(int method, Object... args);
}
