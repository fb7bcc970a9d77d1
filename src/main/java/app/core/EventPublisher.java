package app.core;


public interface EventPublisher {
}
