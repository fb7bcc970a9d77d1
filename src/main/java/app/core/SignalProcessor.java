package app.core;


public interface SignalProcessor<T> {
}
