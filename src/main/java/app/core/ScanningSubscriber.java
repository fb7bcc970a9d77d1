package app.core;


public interface ScanningSubscriber {
}
