package app.core;


public interface ReplaySubscriber<T> {
    default <R> R replay() { return null; }
}
