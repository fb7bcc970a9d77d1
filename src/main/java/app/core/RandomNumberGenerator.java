package app.core;

public class RandomNumberGenerator {

   public RandomNumberGenerator() {
   }

   public static int seedInc() {
      return 0;
   }
}
