package app.core;


public interface MapObserver {
}
