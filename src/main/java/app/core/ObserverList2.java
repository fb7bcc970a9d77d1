package app.core;

/** A query step over elements of type E; MultiCollection is one (the class ObserverList holds another name). */
public interface ObserverList2<E> {
}
