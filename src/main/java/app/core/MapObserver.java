package app.core;


public interface MapObserver {
    static <R> R classSeed() { return null; }
}
