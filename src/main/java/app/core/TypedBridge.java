/*
 * Combines Observer3 of T and Source5 of R into one interface that adds no members of its own.
 */
package app.core;

public interface TypedBridge<T, R> extends Observer3<T>, Source5<R> {}
