package app.core;


public interface ReplaySubscriber<T> {
}
