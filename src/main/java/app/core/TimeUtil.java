package app.core;

public class TimeUtil {

   public TimeUtil() {
   }

   // the nanoseconds since the given reading of the monotonic clock
   public static long elapsedNanos(long value) {
      return System.nanoTime() - value;
   }
}
