package app.core;


public class LinkedItemQueue<T> {
    public LinkedItemQueue(Object a0) {
    }

    public boolean offer(Object a0) { return false; }
}
