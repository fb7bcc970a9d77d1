package app.core;


public class BlockingIterator2<T> {
}
