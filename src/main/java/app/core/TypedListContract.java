package app.core;

/** The where part of a query and its alias. */
public interface TypedListContract<E> {
    QueryHandler<ValueEntry<E>> handler();

    SortedCollection<E> sorted(Either condition);

    String describe();

    Object lookup(String alias);
}
