package app.core;

public class FloatArrayUtil {

   public FloatArrayUtil() {
   }

   public static void process(float[] array, String text) {
   }
}
