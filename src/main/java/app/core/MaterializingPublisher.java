package app.core;


public interface MaterializingPublisher {
}
