package app.core;


public interface SignalQueue {
}
