/*
 * Builds a CompositeStore that selects the given fields, passed either as varargs or as a set.
 */
package app.core;

import java.util.Set;

public interface QueryBuilder<E> {
    public CompositeStore<E> select(ValueHolder6<?>... fields);

    public CompositeStore<E> selectFields(Set<? extends ValueHolder6<?>> fields);

    public Object route(int mode, Object... args);
}
