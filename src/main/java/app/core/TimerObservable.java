package app.core;


public interface TimerObservable {
}
