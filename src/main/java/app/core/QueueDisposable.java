package app.core;


public interface QueueDisposable extends FusedQueue {
}
