package app.core;

// The default random source (Kotlin's Random.Default): an int from 0 up to the bound, bound excluded.
public class RandomKeyFinder {
   public static app.core.RandomKeyFinder DEFAULT = new RandomKeyFinder();

   public final java.util.Random random = new java.util.Random();

   public RandomKeyFinder() {
   }

   public int nextInt(int bound) {
      return random.nextInt(bound);
   }
}
