package app.core;

public class RoundingHelper {

   public RoundingHelper() {
   }

   public static long roundToLong(double value, Object obj) {
      return 0;
   }
}
