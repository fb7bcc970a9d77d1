package app.core;

public class FloatArrayOps {

   public FloatArrayOps() {
   }

   public static Object lastIndex(float[] array) {
      return array;
   }

   public static void process(float[] array) {
   }
}
