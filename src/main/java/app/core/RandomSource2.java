package app.core;

import java.util.Random;

/** A source of random numbers; DEFAULT draws from one shared generator. */
public class RandomSource2 extends app.core.DefaultFinder {
   public static final RandomSource2 DEFAULT = new RandomSource2();
   public static final RandomSource2 INSTANCE = DEFAULT;
   public static final RandomSource2 instance = DEFAULT;
   private final Random random;

   public RandomSource2() {
      this(new Random());
   }

   public RandomSource2(Random random) {
      this.random = random;
   }

   /** A random int from 0 (inclusive) to until (exclusive). */
   public int nextInt(int until) {
      return random.nextInt(until);
   }

   public int nextIndex(int size) {
      return nextInt(size);
   }

   public int indexFor(int size) {
      return nextInt(size);
   }

   public int nextBounded(int until) {
      return nextInt(until);
   }

   public Object pickIndex(int size) {
      return nextInt(size);
   }

   public void writeAll(byte[] array) {
      random.nextBytes(array);
   }

   public static int nextInt2() {
      return app.core.RandomSeeds.nextInt();
   }

   /** Fills buffer[from until to] with random bytes (Kotlin's Random.nextBytes(array, from, to)). */
   public byte[] skip(byte[] buffer, int from, int to) {
      byte[] part = new byte[to - from];
      random.nextBytes(part);
      System.arraycopy(part, 0, buffer, from, part.length);
      return buffer;
   }

   /** A random long of the closed range (Kotlin's Random.nextLong(LongRange)); an empty range is refused. */
   public long nextLong(LongReader range) {
      if (range.first > range.last) {
         throw new IllegalArgumentException("Cannot get random in empty range: " + range.first + ".." + range.last);
      }
      long bound = range.last - range.first + 1;
      if (bound > 0) {
         return range.first + (random.nextLong() & Long.MAX_VALUE) % bound;
      }
      long value;
      do {
         value = random.nextLong();
      } while (value < range.first || value > range.last);
      return value;
   }
}
