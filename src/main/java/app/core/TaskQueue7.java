/*
 * Queue contract over Dispatch80 and CancellableSource: offer adds, poll removes and may throw.
 */
package app.core;

public interface TaskQueue7<T> extends Dispatch80, CancellableSource<T> {
    boolean offer(T object);

    T poll() throws Exception;

    boolean matches(T object1, T object2);

    boolean isEmpty();

    void clear();

}
