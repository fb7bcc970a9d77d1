package app.core;

public class LongSlicer {

   public LongSlicer() {
   }

   public static long[] slice(long[] array, int value1, int value2) {
      return array;
   }
}
