package app.core;

public class LongValues {

   public LongValues() {
   }

   public static long convert(long value) {
      return value;
   }

   public static boolean isUnbounded(long value) {
      return false;
   }

   public static Object box(Object obj) {
      return obj;
   }

   public static Object of(long value) {
      return value;
   }

   public static long value(long value) {
      return value;
   }

   public static long fromLong(long value) {
      return value;
   }
}
