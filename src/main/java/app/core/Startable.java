/*
 * Declares start, observer acceptance returning a boolean, and selector dispatch.
 */
package app.core;

public interface Startable {
   void start();

   boolean accept(TransactionObserver observer);

   Object dispatch(int selector, Object... args);
}
