package app.core;

public class AES {

   public AES() {
   }

   public static int byteLength(byte[] array) {
      return array.length;
   }
}
