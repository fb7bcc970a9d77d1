package app.core;


public interface StateKey<T> {
}
