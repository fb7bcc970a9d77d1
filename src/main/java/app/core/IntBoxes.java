package app.core;

public class IntBoxes {

   public IntBoxes() {
   }

   public static Object box(Object obj) {
      return obj;
   }
}
