package app.core;

public class FloatArrayOps {

   public static int lastIndex(float[] values) {
      return values.length - 1;
   }

   public FloatArrayOps() {
   }

   public static void process(float[] array) {
   }
}
