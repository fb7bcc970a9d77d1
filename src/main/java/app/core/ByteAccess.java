package app.core;

public class ByteAccess {

   public ByteAccess() {
   }

   public static Byte byteAt(byte[] array, int value) {
      return Byte.valueOf((byte) array[value]);
   }
}
