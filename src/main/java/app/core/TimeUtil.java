package app.core;

public class TimeUtil {

   public TimeUtil() {
   }

   public static Object elapsedNanos(long value) {
      return value;
   }
}
