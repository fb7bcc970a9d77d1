package app.core;

public class ShortArraySorts {

   public ShortArraySorts() {
   }

   public static void sortShorts(short[] array) {
      java.util.Arrays.sort(array);
   }
}
