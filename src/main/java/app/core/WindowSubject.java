package app.core;


public interface WindowSubject<T> {
}
