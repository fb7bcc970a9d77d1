package app.core;

public class BuiltinSorter {

   public BuiltinSorter() {
   }

   public static void sort(Object[] array, java.util.Comparator comparator) {
      java.util.Arrays.sort(array, comparator);
   }
}
