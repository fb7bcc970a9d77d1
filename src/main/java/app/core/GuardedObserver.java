package app.core;


public interface GuardedObserver extends Subscriber2 {
}
