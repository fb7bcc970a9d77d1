package app.core;

public class Randomizer {

   public Randomizer() {
   }

   public static int nextSeed() {
      return app.core.RandomSeeds.nextInt();
   }

   public int nextInt(int value) {
      return value;
   }
}
