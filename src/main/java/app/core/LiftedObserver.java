package app.core;


public interface LiftedObserver<T> {
}
