package zs;

/** A source of random ints (Kotlin's Random as SignalIterator.resolveIndex uses it): getLength is nextInt(), nextInt(from, until) one of the range. */
public class CharSource {
   public final java.util.Random random = new java.util.Random();

   public CharSource() {
   }

   public Object getLength() {
      return random.nextInt();
   }

   /** A random int from {@code from} (inclusive) up to {@code until} (exclusive). */
   public int nextInt(int from, int until) {
      if (until <= from) {
         throw new IllegalArgumentException(from + " >= " + until);
      }
      long span = (long) until - from;
      if (span <= Integer.MAX_VALUE) {
         return from + random.nextInt((int) span);
      }
      int value;
      do {
         value = random.nextInt();
      } while (value < from || value >= until);
      return value;
   }
}
