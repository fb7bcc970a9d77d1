package app.core;

public class RandomKeyFinder {
   public static Object DEFAULT;

   public RandomKeyFinder() {
   }

   public Object nextInt(int value) {
      return value;
   }
}
