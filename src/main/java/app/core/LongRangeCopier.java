package app.core;

public class LongRangeCopier {

   public LongRangeCopier() {
   }

   public static Object copyOfRange(long[] array, int value1, int value2) {
      return array;
   }
}
