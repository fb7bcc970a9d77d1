package app.core;


public interface SuccessFlagObserver {
}
