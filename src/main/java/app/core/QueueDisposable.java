package app.core;


public interface QueueDisposable {
}
