/*
 * Declares a shared holder of values with compare-and-set, attaching and removing subscribers,
 * size, array copy and value reads. By default, subscribe calls attach and invoke returns null.
 */
package app.core;

public interface SharedBuffer<T> {

    boolean compareAndSet(Object expect, Object update);
    
    void attach(DisposableTask<T> subscriber);

    void remove(Object value);

    int size();
    
    T[] toArrayInto(T[] a);

    T getValue();

    Object get();

    void add(T value);

    default Object invoke(int i, Object... args) {
        return null;
    }

    default void subscribe(DisposableTask<T> subscriber) {
        attach(subscriber);
    }
}
