package app.core;


public interface UnicastSubject<T> {
}
