package app.core;


public interface PlainQueue {
    static boolean offer(Object a0) { return false; }
}
