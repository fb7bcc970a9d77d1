/*
 * Takes message and warning text; its default dispatch always returns null.
 */
package app.core;

public interface MessageSink {
   void showMessage(String message);

   void showWarning(String message);

   default Object dispatch(int selector, Object... args) {
       return null;
   }
}
