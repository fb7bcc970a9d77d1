package app.core;

/** Converts an amount into the base unit: amounts are kept in the base unit, so the value is handed through. */
public class UnitConversions {

   public static Object convert(Double value, Object unit) {
      return value;
   }

   public static long convert(int value, Object unit) {
      return value;
   }
}
