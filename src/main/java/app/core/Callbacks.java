/*
 * Receives one terminal signal, either an error or completion; invoke is a default hook that
 * returns null.
 */
package app.core;

public interface Callbacks {
   void onError(Throwable error);

   void onComplete();

   default Object invoke(int selector, Object... args) {
       return null;
   }
}
