package app.core;


public interface SequenceSubscriber<T> extends Subscriber2<T> {
}
