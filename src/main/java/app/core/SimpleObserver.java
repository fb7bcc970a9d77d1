package app.core;


public interface SimpleObserver {
}
