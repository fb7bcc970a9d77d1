package app.core;

public class RandomKeyFinder {
   public static app.core.RandomKeyFinder DEFAULT = new RandomKeyFinder();

   public RandomKeyFinder() {
   }

   public Object nextInt(int value) {
      return value;
   }
}
