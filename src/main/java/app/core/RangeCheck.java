package app.core;

public class RangeCheck {
   public static app.core.RangeCheck instance = new RangeCheck();

   public RangeCheck() {
   }

   public static boolean isValid(Object obj, int value) {
      return false;
   }

   public static boolean inRange(Object obj) {
      return obj != null;
   }

   public Object sortRange(int value1, int value2, int value3) {
      return value1;
   }
}
