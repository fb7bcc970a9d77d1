package app.core;

public class IntRanges {

   public IntRanges() {
   }

   public static void fill(int[] array, int value1, int value2) {
      java.util.Arrays.fill(array, (int) 0);
   }
}
