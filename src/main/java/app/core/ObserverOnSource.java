package app.core;


public interface ObserverOnSource<T> {
}
