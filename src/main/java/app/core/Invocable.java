/*
 * Callback taking two ints; handleInts forwards to invoke, dispatch returns null.
 */
package app.core;

public interface Invocable {

    void invoke(int first, int second);

   default void handleInts(int value1, int value2) {
      invoke(value1, value2);
   }

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
