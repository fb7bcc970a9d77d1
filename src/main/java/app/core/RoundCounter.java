package app.core;

public class RoundCounter {
   public static int value;

   public RoundCounter() {
   }
}
