package app.core;

public class UnitConversions {

   public UnitConversions() {
   }

   public static Object convert(Double doubleValue, Object obj) {
      return doubleValue;
   }
}
