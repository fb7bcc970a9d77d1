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

   // Reverses the array in place (sortDescending: sort, then reverse).
   public static void wipe(byte[] array) {
      for (int i = 0, j = array.length - 1; i < j; i++, j--) {
         byte b = array[i];
         array[i] = array[j];
         array[j] = b;
      }
   }
}
