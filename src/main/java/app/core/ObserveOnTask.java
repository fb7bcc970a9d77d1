package app.core;


public interface ObserveOnTask<T, U> {
}
