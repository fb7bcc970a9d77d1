/*
 * Maps T to R; both code-based defaults return null unless overridden.
 */
package app.core;

public interface Transformer5<T,R> {
    R apply(T input);

    default Object invoke(int code, Object... args) {
        return null;
    }

    default Object apply(int id, Object... args) {
        return null;
    }
}
