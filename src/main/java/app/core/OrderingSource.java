package app.core;

// The ordering an OrderingComparator was made for.
public interface OrderingSource {
}
