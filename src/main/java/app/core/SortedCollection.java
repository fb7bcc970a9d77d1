package app.core;

public interface SortedCollection<E> extends TypedOperator<SortedCollection<E>>, ElementCollection<E>{}
