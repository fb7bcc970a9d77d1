package app.core;

public class Decremented {

   public Decremented() {
   }

   public Decremented(short value1, long value2) {
   }

   public static Object empty() {
      return null;
   }
}
