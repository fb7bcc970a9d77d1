package app.core;


public interface FlattenIterableSubscriber {
}
