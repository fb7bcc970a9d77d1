/*
 * Extends TaskQueue7 with peek, reset, capacity and count, re-declares poll, and adds dispatch.
 */
package app.core;

public interface PollableQueue<T> extends TaskQueue7<T> {
    T peek();

    void reset();

    int capacity();

    @Override
    T poll();

    int count();

    Object dispatch(int methodId, Object... args);
}
