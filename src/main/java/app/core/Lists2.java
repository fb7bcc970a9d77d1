package app.core;

public class Lists2 {

   public Lists2() {
   }

   public static java.util.List toByteList(byte[] array) {
      java.util.List<Object> result = new java.util.ArrayList<>(array.length);
      for (byte v : array) {
         result.add(v);
      }
      return result;
   }
}
