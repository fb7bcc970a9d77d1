/*
 * Observer2 contract extended with cancellation, drain hooks, fusion, a pending count and dispatch
 * by code.
 */
package app.core;

public interface Job2<T> extends Observer2<T> {
    void setCancellable(Cancellable2 c);

    void setDrainable(Drainable sub);

    boolean isCancelled();

    Job2<T> fuse();

    long pendingCount();

    Object dispatch(int code, Object... args);
}
