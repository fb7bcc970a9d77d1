/*
 * Receives a StateNode result, beside a generic selector-based dispatch entry.
 */
package app.core;

public interface ResultCallback8 {
   Object dispatch(int selector, Object... args);

   void onResult(StateNode node);
}
