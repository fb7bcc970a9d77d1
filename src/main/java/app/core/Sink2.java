/*
 * Receives single values and exposes a numeric-selector dispatch hook.
 */
package app.core;

public interface Sink2<T> {

    void accept(T t);

    Object dispatch(int i, Object... args);
}
