package app.core;

public class LongArrayWrapper {

   public LongArrayWrapper() {
   }

   public LongArrayWrapper(long[] array) {
   }

   public static void sort(char[] array) {
      java.util.Arrays.sort(array);
   }
}
