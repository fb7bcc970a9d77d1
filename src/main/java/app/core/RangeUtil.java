package app.core;

public class RangeUtil {
   /** The range from {@code start} up to but not including {@code end}. */
   public static IntRange until(int start, int end) {
      return new IntRange(start, end - 1);
   }
}
