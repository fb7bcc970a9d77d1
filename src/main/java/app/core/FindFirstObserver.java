package app.core;


public interface FindFirstObserver {
}
