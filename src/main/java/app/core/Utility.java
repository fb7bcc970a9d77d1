package app.core;

public class Utility {

   public Utility() {
   }

   public static Object copyFloats(float[] array, java.util.LinkedHashSet linkedHashSet) {
      return array;
   }
}
