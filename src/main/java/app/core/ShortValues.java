package app.core;

public class ShortValues {

   public ShortValues() {
   }

   public static Object unbox(Object obj) {
      return obj;
   }

   public static Object widen(short value) {
      return value;
   }

   public static Object box(Short shortValue) {
      return shortValue;
   }

   public static Short of(short value) {
      return Short.valueOf((short) value);
   }

   public static short wrap(short value) {
      return value;
   }
}
