package app.core;


public interface DelayedSourcesCoordinator {
    default <R> R onComplete2() { return null; }
}
