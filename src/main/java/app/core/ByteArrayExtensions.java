package app.core;

public class ByteArrayExtensions {

   public ByteArrayExtensions() {
   }

   public static java.util.Set toMutableSet(byte[] array) {
      return null;
   }
}
