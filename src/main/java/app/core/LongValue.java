package app.core;

public class LongValue {

   public LongValue() {
   }

   public long unbox() {
      return 0;
   }

   public static Object box(Long longValue) {
      return longValue;
   }

   public static long fromLong(long value) {
      return value;
   }
}
