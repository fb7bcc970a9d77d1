package app.core;

public class LongInterval {

   public LongInterval() {
   }

   public LongInterval(long value1, long value2) {
   }

   public static Boolean contains(long value) {
      return false;
   }
}
