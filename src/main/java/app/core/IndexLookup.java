package app.core;


public interface IndexLookup<T> {
}
