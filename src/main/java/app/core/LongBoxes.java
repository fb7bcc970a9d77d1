package app.core;

public class LongBoxes {

   public LongBoxes() {
   }

   public static Object box(long value) {
      return value;
   }
}
