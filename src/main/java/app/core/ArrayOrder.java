package app.core;

public class ArrayOrder {

   public ArrayOrder() {
   }

   public static void reverse(int[] array) {
      for (int i = 0, j = array.length - 1; i < j; i++, j--) {
         int t = array[i];
         array[i] = array[j];
         array[j] = t;
      }
   }
}
