package app.core;


public interface RaceSubscriber<T> {
}
