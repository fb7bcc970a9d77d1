package app.core;


public interface BlockingIterator2<T> {
}
