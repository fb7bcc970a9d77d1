package app.core;


public interface IndexedReducer {
}
