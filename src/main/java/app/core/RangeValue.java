package app.core;

public class RangeValue {

   public static Integer of(int value) {
      return value;
   }
   public static Object companion;

   public RangeValue() {
   }

   public RangeValue(int value1, long value2) {
   }
}
