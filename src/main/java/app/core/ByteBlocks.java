package app.core;

public class ByteBlocks {

   public ByteBlocks() {
   }

   public static Object of(byte[] array, Object obj) {
      return array;
   }
}
