package app.core;

/**
 * Source that observers can subscribe to.
 *
 * @param <T>
 */
public interface Subscribable2<T> {
    /**
     * Subscribes the given observer to this source.
     * @param observer the observer
     */
    void subscribe(ResultObserver4<? super T> observer);

    public Object invoke(int operationCode, Object... params);

   default void observe(Object obj) {
   }
}
