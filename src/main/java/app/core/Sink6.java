/*
 * Item callback plus an integer-coded generic invoke entry point.
 */
package app.core;

public interface Sink6<T> {

    public void onNext3(T obj);

    public Object invoke(int op, Object... args);
}
