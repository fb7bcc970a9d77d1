package app.core;

public class RandomPolicy {
   public static Object instance;

   public RandomPolicy() {
   }

   public int nextIndex(int value) {
      return value;
   }
}
