package app.core;

public class Sorter {

   public Sorter() {
   }

   public static Object sort(long[] array, java.util.Comparator comparator) {
      return array;
   }
}
