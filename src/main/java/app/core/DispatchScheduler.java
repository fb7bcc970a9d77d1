package app.core;


public interface DispatchScheduler {
    static <R> R getInstance() { return null; }
}
