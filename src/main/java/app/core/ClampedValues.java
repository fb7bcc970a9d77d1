package app.core;

public class ClampedValues {

   public ClampedValues() {
   }

   public static Object of(long value) {
      return value;
   }
}
