package app.core;

public class TickCounter {
   public static int value;

   public TickCounter() {
   }
}
