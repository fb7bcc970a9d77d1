package app.core;


public interface SequenceEqualSubscriber<T> {
}
