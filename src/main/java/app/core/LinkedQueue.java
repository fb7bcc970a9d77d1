package app.core;


public interface LinkedQueue {
}
