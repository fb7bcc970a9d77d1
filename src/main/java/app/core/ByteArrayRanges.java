package app.core;

public class ByteArrayRanges {

   public ByteArrayRanges() {
   }

   public static byte[] copyRange(byte[] array, Integer integer, int value) {
      return array;
   }
}
