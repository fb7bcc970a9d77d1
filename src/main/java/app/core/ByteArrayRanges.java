package app.core;

public class ByteArrayRanges {

   public ByteArrayRanges() {
   }

   public static byte[] copyRange(byte[] array, Object obj1, Object obj2) {
      return array;
   }
}
