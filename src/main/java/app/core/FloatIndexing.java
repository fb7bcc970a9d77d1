package app.core;

public class FloatIndexing {

   public FloatIndexing() {
   }

   public static int lengthOf(float[] array) {
      return array.length;
   }
}
