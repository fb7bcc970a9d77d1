/*
 * Supplies a Subscribable2 source on request.
 */
package app.core;

public interface Provider2<T> {
    Subscribable2<T> provideSource();
}
