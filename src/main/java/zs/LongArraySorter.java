package zs;

public class LongArraySorter {

   public LongArraySorter() {
   }

   public static void sort(long[] array) {
      java.util.Arrays.sort(array);
   }
}
