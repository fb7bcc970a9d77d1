package app.core;


public interface Parent<T, U> {
}
