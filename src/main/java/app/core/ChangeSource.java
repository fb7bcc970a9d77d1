package app.core;

// The changes made to a query result (items added and removed), as ObjectSetWrapper hands them out.
public interface ChangeSource<E> extends Buffer2<E> {
}
