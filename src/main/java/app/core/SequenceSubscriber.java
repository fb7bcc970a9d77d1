package app.core;


public interface SequenceSubscriber<T> {
}
