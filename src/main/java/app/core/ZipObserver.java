package app.core;


public interface ZipObserver<T, U> {
}
