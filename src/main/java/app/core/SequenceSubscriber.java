package app.core;


public interface SequenceSubscriber<T> extends Observer3<T> {
}
