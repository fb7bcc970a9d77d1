package app.core;


public interface SingleElementObserver {
}
