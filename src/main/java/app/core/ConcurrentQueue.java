package app.core;


public class ConcurrentQueue<T> {
    public ConcurrentQueue() {
    }

    public ConcurrentQueue(Object a0) {
    }

}
