package app.core;

/**
 * Provides the current observable.
 */
public interface ObservableProvider<T> {
    AbstractCollector<T> getObservable();
}
