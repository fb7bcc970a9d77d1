package app.core;


public interface ScalarCommand<T> {
}
