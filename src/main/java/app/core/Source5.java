/*
 * Declares a subscribable source whose default invokeDispatch ignores its arguments and returns
 * null.
 */
package app.core;

public interface Source5<T> extends Dispatch80
{
    void subscribe(Observer3<? super T> observer);

    default Object invokeDispatch(int id, Object... args) {
        return null;
    }
}
