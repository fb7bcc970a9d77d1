package app.core;

public class ShortArraySort {

   public ShortArraySort() {
   }

   public static void sort(short[] array) {
      java.util.Arrays.sort(array);
   }
}
