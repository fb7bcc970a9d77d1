package app.core;


public interface TimeoutFallbackSubscriber {
}
