package app.core;

public class RoundCounter {
   public static Object value;

   public RoundCounter() {
   }
}
