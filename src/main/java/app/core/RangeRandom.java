package app.core;

public class RangeRandom {

   public static int pick(Object random, IntRange range) {
      java.util.Random source = random instanceof java.util.Random ? (java.util.Random) random : java.util.concurrent.ThreadLocalRandom.current();
      return range.getStart() + source.nextInt(range.getEndInclusive() - range.getStart() + 1);
   }

   public RangeRandom() {
   }

   public static int nextInt(app.core.RandomSource randomSource, app.core.NumberRange numberRange) {
      return 0;
   }
}
