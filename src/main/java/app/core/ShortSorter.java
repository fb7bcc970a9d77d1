package app.core;

public class ShortSorter {

   public ShortSorter() {
   }

   public static Object sortWith(short[] array, java.util.Comparator comparator) {
      return array;
   }
}
