package app.core;

public class MaskUtil {

   public MaskUtil() {
   }

   public static void toggleMask(Object obj, byte[] array) {
   }
}
