package app.core;


public interface PinningObserver {
}
