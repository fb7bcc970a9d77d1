package app.core;

public class LongArrayAccess {

   public LongArrayAccess() {
   }

   public static long valueAt(long[] array, int value) {
      return array[value];
   }

   public static Long get(long[] array, int value) {
      return Long.valueOf((long) array[value]);
   }
}
