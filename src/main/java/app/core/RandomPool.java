package app.core;

public class RandomPool {

   public RandomPool() {
   }

   public static int getRandomValue() {
      return app.core.RandomSeeds.nextInt();
   }
}
