package app.core;

public class ByteIndex {

   public ByteIndex() {
   }

   public static int byteLength(byte[] array) {
      return array.length;
   }
}
