package app.core;


public interface DeferredResultObserver {
}
