package app.core;

public class RangeValue {

   public RangeValue() {
   }

   public RangeValue(int value1, long value2) {
   }
}
