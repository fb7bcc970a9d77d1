package app.core;

public class ByteArrayAccess {

   public ByteArrayAccess() {
   }

   public static Byte get(byte[] array, int value) {
      return Byte.valueOf((byte) array[value]);
   }
}
