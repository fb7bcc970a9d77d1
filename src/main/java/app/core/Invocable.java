package app.core;

public interface Invocable {

    void invoke(int first, int second);

   default void handleInts(int value1, int value2) {
   }
}
