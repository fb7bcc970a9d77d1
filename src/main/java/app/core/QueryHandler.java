/*
 * Declares two lookups, find and findAll, each keyed by a Deferred2 result type.
 */
package app.core;

public interface QueryHandler<Q> {

    Q findAll(Deferred2<?> resultType);

    Q find(Deferred2<?> resultType);
}
