package app.core;


public interface ReplaySubscription<T> {
}
