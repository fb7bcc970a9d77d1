package app.core;


public interface TimedObserver {
}
