package app.core;

/** A closed range of longs, from start to endInclusive; empty when start > endInclusive. */
public class LongSpan {
   public final long start;
   public final long end;

   public LongSpan(long start, long endInclusive) {
      this.start = start;
      this.end = endInclusive;
   }

   public boolean isEmpty() {
      return start > end;
   }

   public long getStart() {
      return start;
   }

   public long getEndInclusive() {
      return end;
   }

   // the first value of the span (its start)
   public long getFirst() {
      return start;
   }
}
