package app.core;

public class ArrayValues {

   public ArrayValues() {
   }

   public static int valueAt(int[] array, int value) {
      return array[value];
   }
}
