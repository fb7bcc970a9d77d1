package app.core;


public class ConcurrentQueue {
}
