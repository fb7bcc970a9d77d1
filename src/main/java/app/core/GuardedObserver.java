package app.core;


public interface GuardedObserver {
}
