package app.core;

public class IntBoxer {

   public IntBoxer() {
   }

   public static Object box(int value) {
      return value;
   }
}
