package app.core;

public class ArraySlices {

   public ArraySlices() {
   }

   public static Object takeLast(float[] array, int value) {
      return array[value];
   }

   public static Object slice(short[] array, app.core.IndexRange indexRange) {
      return array;
   }
}
