package app.core;

public class ByteSorter {

   public ByteSorter() {
   }

   public static void sort(byte[] array) {
      java.util.Arrays.sort(array);
   }
}
