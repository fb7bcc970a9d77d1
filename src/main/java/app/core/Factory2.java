/*
 * Every call returns a new ConcurrentQueue built around the given observer.
 */
package app.core;

public class Factory2 {
    public static ConcurrentQueue wrap(Observer3 observer) {
        return new ConcurrentQueue(observer);
    }
}
