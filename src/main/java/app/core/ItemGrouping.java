package app.core;

/** The grouping, ordering and limit of a query: by one expression or by several. */
public interface ItemGrouping<E> {
    Object query(ValueHolder6 expression);

    Object addAllItems(ValueHolder6[] expressions);

    Object fetchOne(ValueHolder6 expression);

    Object removeAllItems(ValueHolder6[] expressions);

    IndexedList<E> getQueue(int limit);
}
