package app.core;

public class NumberCompare {

   public NumberCompare() {
   }

   public static int compare(long value1, long value2) {
      return Long.compare(value1, value2);
   }
}
