package app.core;

public class ByteOps {

   public ByteOps() {
   }

   public static Object copyOf(byte[] array, int value) {
      return array[value];
   }
}
