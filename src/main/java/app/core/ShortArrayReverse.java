package app.core;

public class ShortArrayReverse {

   public ShortArrayReverse() {
   }

   public static void reverse(short[] array) {
      for (int i = 0, j = array.length - 1; i < j; i++, j--) {
         short t = array[i];
         array[i] = array[j];
         array[j] = t;
      }
   }
}
