package app.core;


public interface ZipCoordinator3<T, U> {
}
