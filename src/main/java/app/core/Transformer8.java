/*
 * Declares a view-to-ReadableList transform plus a code-based invoke.
 */
package app.core;

public interface Transformer8<E> {
    <V> ReadableList<E> apply(Either<V, ?> view);

    Object invoke(int i, Object... args);
}
