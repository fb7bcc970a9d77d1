package app.core;


public interface ObservableTyped<T, U> {
}
