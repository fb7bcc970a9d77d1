package app.core;


public interface ExactBufferSubscriber {
}
