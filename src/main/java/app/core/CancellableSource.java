package app.core;

/** A queue that takes values (the plain queue the drain loops offer to). */
public interface CancellableSource<T> {
    boolean offer(T value);
}
