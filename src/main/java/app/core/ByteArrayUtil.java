package app.core;

public class ByteArrayUtil {

   public ByteArrayUtil() {
   }

   public static Object toList(byte[] array) {
      return array;
   }
}
