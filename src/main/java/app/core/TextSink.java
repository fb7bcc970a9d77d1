/*
 * Receives a changed line of text and a refresh request; both default hooks return null.
 */
package app.core;

public interface TextSink {
   void onTextChanged(String line);

   void onRefresh();

   default Object invoke(int selector, Object... args) {
       return null;
   }

    default Object invokeDispatch(int id, Object... args) {
        return null;
    }
}
