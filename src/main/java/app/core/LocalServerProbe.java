package app.core;


public interface LocalServerProbe<T> {
}
