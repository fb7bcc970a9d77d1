package app.core;

public class ComparatorSorter {

   public ComparatorSorter() {
   }

   public static void sortWith(Byte[] array, java.util.Comparator comparator) {
      java.util.Arrays.sort(array, comparator);
   }
}
