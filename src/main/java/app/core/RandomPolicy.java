package app.core;

public class RandomPolicy {
   public static app.core.RandomPolicy instance = new RandomPolicy();

   public RandomPolicy() {
   }

   public int nextIndex(int value) {
      return value;
   }
}
