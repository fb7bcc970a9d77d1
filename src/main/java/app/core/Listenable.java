/*
 * Generic listener registration. subscribe casts an untyped object to ResultCallback11 and passes
 * it on, so an object of another type fails with ClassCastException there.
 */
package app.core;

public interface Listenable<T> {

    /**
     * Add a listener.
     */
    void addListener(final ResultCallback11<? super T> listener);

    Object dispatch(int v, Object... params);

   @SuppressWarnings("unchecked")
   default void subscribe(Object obj) {
      addListener((ResultCallback11<? super T>) obj);
   }
}
