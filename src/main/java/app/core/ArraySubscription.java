package app.core;


public interface ArraySubscription<T> {
}
