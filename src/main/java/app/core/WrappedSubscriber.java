package app.core;


public interface WrappedSubscriber {
}
