package app.core;


public interface DispatchScheduler {
}
