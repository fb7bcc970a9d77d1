package app.core;


public class ConcurrentQueue {
    public ConcurrentQueue(Object a0) {
    }

}
