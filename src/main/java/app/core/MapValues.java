package app.core;

public class MapValues {

   public MapValues() {
   }

   public static byte[] loadBytes(long value1, int value2) throws java.io.IOException {
      return null;
   }
}
