package app.core;


public interface CancellableSource {
    static boolean offer(Object a0) { return false; }
}
