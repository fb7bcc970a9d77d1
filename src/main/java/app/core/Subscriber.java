package app.core;


public interface Subscriber<T> {
}
