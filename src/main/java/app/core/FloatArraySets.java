package app.core;

public class FloatArraySets {

   public FloatArraySets() {
   }

   public static Object toMutableSet(float[] array) {
      return array;
   }
}
