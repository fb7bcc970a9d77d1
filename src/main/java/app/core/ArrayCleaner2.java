package app.core;

public class ArrayCleaner2 {

   public ArrayCleaner2() {
   }

   public static void clear(Object obj) {
   }

   public static Object clean(Object obj) {
      return obj;
   }

   public static void cleanUp(int[] array) {
      java.util.Arrays.fill(array, (int) 0);
   }

   public static long[] copyArray(long[] array) {
      return array;
   }

   public static void wipe(byte[] array) {
      java.util.Arrays.fill(array, (byte) 0);
   }
}
