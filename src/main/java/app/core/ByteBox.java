package app.core;

public class ByteBox {

   public ByteBox() {
   }

   public static Object box(Byte byteValue) {
      return byteValue;
   }

   public static byte create(byte value) {
      return value;
   }
}
