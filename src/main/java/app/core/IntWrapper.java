package app.core;

public class IntWrapper {

   public IntWrapper() {
   }

   public static int of(int value) {
      return value;
   }

   public static Object box(int value) {
      return value;
   }
}
