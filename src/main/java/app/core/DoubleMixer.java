package app.core;

public class DoubleMixer {

   public DoubleMixer() {
   }

   public static long negate(Object obj) {
      return ((Number) obj).longValue();
   }

   public static long plus(Object obj1, Object obj2) {
      return 0;
   }

   public static Object mix(Long longValue) {
      return longValue;
   }

   public static Object wrap(long value) {
      return value;
   }

   public static long shiftRight(long value1, int value2) {
      return (value1 >> value2);
   }

   public static long highestBit(long value) {
      return Long.highestOneBit(value);
   }

   public static long mixWith(long value, Object obj) {
      return value;
   }

   public static boolean isPresent(Object obj) {
      return obj != null;
   }

   public static String mix(long value1, double value2) {
      return null;
   }
}
