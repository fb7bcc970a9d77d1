package app.core;


public interface DelayedSourcesCoordinator {
}
