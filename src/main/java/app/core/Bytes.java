package app.core;

public class Bytes {

   public Bytes() {
   }

   public static Object toUnsigned(Object obj) {
      return obj;
   }

   public static Object wrap(byte value) {
      return value;
   }

   public static Object encodeString(String text, java.nio.charset.Charset charset) {
      return text;
   }
}
