package app.core;


public interface Folder<T, U, V, W> {
}
