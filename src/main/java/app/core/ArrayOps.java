package app.core;

public class ArrayOps {

   public ArrayOps() {
   }

   public static void sort(Object[] array) {
      java.util.Arrays.sort(array);
   }

   public static void rotateRange(long[] array, int value1, int value2) {
   }

   public static void fillRange(int[] array, int value1, int value2) {
      java.util.Arrays.fill(array, (int) 0);
   }
}
