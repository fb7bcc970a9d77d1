package app.core;

public class LoopCounter {
   public static int value;

   public LoopCounter() {
   }
}
