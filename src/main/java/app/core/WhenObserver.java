package app.core;


public interface WhenObserver {
}
