package app.core;

public class FormatUtils {

   public FormatUtils() {
   }

   public static Object formatMegabytes(long value) {
      return value;
   }
}
