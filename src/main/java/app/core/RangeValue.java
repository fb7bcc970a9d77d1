package app.core;

/** A closed range of longs; empty when start > endInclusive. */
public class RangeValue {
   public static final Companion companion = new Companion();
   public final long start;
   public final long endInclusive;

   public RangeValue(long start, long endInclusive) {
      this.start = start;
      this.endInclusive = endInclusive;
   }

   public static RangeValue of(int value) {
      return new RangeValue(value, value);
   }

   public boolean isEmpty() {
      return start > endInclusive;
   }

   public static final class Companion {
      private static final RangeValue EMPTY = new RangeValue(1L, 0L);

      public RangeValue empty() {
         return EMPTY;
      }
   }
}
