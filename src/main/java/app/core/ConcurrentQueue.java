package app.core;


public class ConcurrentQueue<T> {
    public ConcurrentQueue(Object a0) {
    }

}
