package app.core;


public interface ValueSingleObserver {
}
