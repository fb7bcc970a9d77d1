package zs;

public class LongArrayReverser {

   public LongArrayReverser() {
   }

   public static void reverse(long[] array) {
      for (int i = 0, j = array.length - 1; i < j; i++, j--) {
         long t = array[i];
         array[i] = array[j];
         array[j] = t;
      }
   }
}
