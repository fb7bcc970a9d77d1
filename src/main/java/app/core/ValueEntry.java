package app.core;

/** What a query's where part leads on to (grouping, ordering, limit, set operations). */
public interface ValueEntry<E> {
}
