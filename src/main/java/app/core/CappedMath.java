package app.core;

public class CappedMath {

   public CappedMath() {
   }

   public static Long scaleCap(int value1, long value2) {
      return Long.valueOf((long) 0);
   }

   public static long addCap(long value1, long value2) {
      return (value1 + value2);
   }
}
