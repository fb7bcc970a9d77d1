package app.core;


public interface EventPublisher extends Publisher {
}
