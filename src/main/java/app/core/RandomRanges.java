package app.core;

public class RandomRanges {

   public static long nextLong(Object source, LongSpan range) {
      java.util.Random random = source instanceof java.util.Random ? (java.util.Random) source : java.util.concurrent.ThreadLocalRandom.current();
      long span = range.getEndInclusive() - range.getStart() + 1;
      return range.getStart() + (long) (random.nextDouble() * span);
   }

   public RandomRanges() {
   }
}
