package app.core;

public class ShortBoxes {

   public ShortBoxes() {
   }

   public static Object box(Object obj) {
      return obj;
   }

   public static Object wrap(short value) {
      return value;
   }
}
