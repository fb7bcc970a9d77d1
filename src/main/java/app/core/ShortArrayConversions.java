package app.core;

public class ShortArrayConversions {

   public ShortArrayConversions() {
   }

   public static Object toList(short[] array) {
      return array;
   }
}
