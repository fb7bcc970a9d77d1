package app.core;

public class RandomNumberGenerator {

   public RandomNumberGenerator() {
   }

   public static int seedInc() {
      return app.core.RandomSeeds.nextInt();
   }
}
