package app.core;


public interface CollectingObserver {
}
