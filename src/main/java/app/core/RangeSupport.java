package app.core;

public class RangeSupport {

   public RangeSupport() {
   }

   /** The range from [start] up to, not including, [end]; empty when [end] is the smallest int. */
   public static IndexRange until(int start, int end) {
      return end <= Integer.MIN_VALUE ? new IndexRange(1, 0) : new IndexRange(start, end - 1);
   }
}
