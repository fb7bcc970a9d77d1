package app.core;

public class IntBounds {

   public IntBounds() {
   }

   public IntBounds(int value1, int value2) {
   }

   public static Boolean contains(int value) {
      return false;
   }
}
