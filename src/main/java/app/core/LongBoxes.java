package app.core;

public class LongBoxes {

   public LongBoxes() {
   }

   public static Object box(Object obj) {
      return obj;
   }
}
