package app.core;

public class ShortValue {

   public ShortValue() {
   }

   public static int box(Object obj) {
      return ((Number) obj).intValue();
   }

   public static Object of(short value) {
      return value;
   }
}
