package app.core;


public interface AccumulatorSubscriber {
}
