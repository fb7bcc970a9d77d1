package app.core;

public class ArraySorter {

   public ArraySorter() {
   }

   public static Object sortedCopy(short[] array, java.util.Comparator comparator) {
      return array;
   }

   public static void sortWith(Object obj1, Object obj2) {
      java.util.Arrays.sort((Object[]) obj1, (java.util.Comparator) obj2);
   }

   public static void requireNonNull(Object obj, String text) {
      if (obj == null) {
         throw new NullPointerException(String.valueOf(text));
      }
   }

   public static void sort(Object obj) {
      if (obj instanceof float[]) java.util.Arrays.sort((float[]) obj); else java.util.Arrays.sort((Object[]) obj);
   }

   public static void sortRange(Comparable[] array, Object obj, int value1, int value2) {
      java.util.Arrays.sort(array);
   }

   public static void sortInPlace(Object[] array) {
      java.util.Arrays.sort(array);
   }
}
