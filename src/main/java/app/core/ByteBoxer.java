package app.core;

public class ByteBoxer {

   public ByteBoxer() {
   }

   public static Object box(byte value) {
      return value;
   }
}
