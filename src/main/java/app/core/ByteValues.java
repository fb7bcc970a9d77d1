package app.core;

public class ByteValues {

   public ByteValues() {
   }

   public static int unsignedByte(Object obj) {
      return ((Number) obj).intValue();
   }

   public static Object box(byte value) {
      return value;
   }

   public static Object toInt(byte value) {
      return value;
   }
}
