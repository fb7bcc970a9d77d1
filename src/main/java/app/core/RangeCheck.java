package app.core;

public class RangeCheck {
   public static Object instance;

   public RangeCheck() {
   }

   public static boolean isValid(Object obj, int value) {
      return false;
   }

   public static boolean inRange(int value) {
      return false;
   }
}
