package app.core;

public class ArrayRanges {

   public ArrayRanges() {
   }

   public static long[] copyOfRange(long[] array, int value1, int value2) {
      return array;
   }

   public static void sort(int[] array, int value1, int value2) {
      java.util.Arrays.sort(array, value1, value2);
   }

   public static char[] copy(char[] array, int value1, int value2) {
      return array;
   }

   public static void checkRange(char[] array, int value1, int value2) {
   }
}
