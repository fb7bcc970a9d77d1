package app.core;

public class ArraySorting {

   public ArraySorting() {
   }

   public static java.util.List sortedWith(Object[] array, java.util.Comparator comparator) {
      return null;
   }

   public static void sortWith(Object obj, java.util.Comparator comparator) {
   }

   public static void sort(Object obj) {
   }

   public static void sortArray(Object[] array, java.util.Comparator comparator) {
      java.util.Arrays.sort(array, comparator);
   }

   public static void sortLongs(long[] array) {
      java.util.Arrays.sort(array);
   }
}
