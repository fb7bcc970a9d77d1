package app.core;


public interface Operators<T> {
}
