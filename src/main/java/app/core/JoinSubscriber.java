package app.core;


public interface JoinSubscriber {
}
