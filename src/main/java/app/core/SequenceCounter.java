package app.core;

public class SequenceCounter {
   public static Object value;

   public SequenceCounter() {
   }
}
