package app.core;


public interface PairSubscriber {
}
