package app.core;


public interface ActiveDisposable {
    default <R> R drain() { return null; }
}
