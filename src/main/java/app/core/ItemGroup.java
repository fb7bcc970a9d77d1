package app.core;

/** The set operations of a query (union, union all, intersect, except); each starts the next query. */
public interface ItemGroup<Q> {
    Object getFirst();

    Object getSecond();

    Object getLast();

    Object getHead();
}
