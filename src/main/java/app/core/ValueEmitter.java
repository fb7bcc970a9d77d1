/*
 * The contract for a consumer that takes values through emit and also exposes a code-based
 * dispatch entry point.
 */
package app.core;

public interface ValueEmitter<T> {
    Object dispatch(int code, Object... args);

    void emit(T value);
}
