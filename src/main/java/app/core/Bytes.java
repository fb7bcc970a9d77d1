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

   public static Object encodeString(Object obj, java.nio.charset.Charset charset) {
      return obj;
   }

   public static Object decode(byte[] array, app.core.ByteDecoder byteDecoder) {
      return array;
   }
}
