package app.core;


public interface FilteredObserver {
}
