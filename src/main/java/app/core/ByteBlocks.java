package app.core;

public class ByteBlocks {

   public ByteBlocks() {
   }

   // the array as an iterable of its bytes
   public static Object of(byte[] array, Object obj) {
      return new ByteBlock(array);
   }
}
