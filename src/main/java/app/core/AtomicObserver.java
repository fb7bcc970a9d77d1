package app.core;


public class AtomicObserver {
}
