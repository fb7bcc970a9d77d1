package app.core;

public class RandomPool {

   public RandomPool() {
   }

   public static int getRandomValue() {
      return 0;
   }
}
