package app.core;

/** The joins a query can add: to another entity type or to a sub-query, inner, left or right. */
public interface ListContract<E> {
    Transformer8 ofClass(Class type);

    Transformer8 ofKind(Class type);

    Transformer8 ofType(Class type);

    Transformer8 ofSelected(Deferred2 query);

    Transformer8 ofMapped(Deferred2 query);

    Transformer8 select(Deferred2 query);
}
