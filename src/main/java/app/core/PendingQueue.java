package app.core;


public interface PendingQueue {
}
