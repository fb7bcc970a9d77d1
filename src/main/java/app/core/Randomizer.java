package app.core;

public class Randomizer {

   public Randomizer() {
   }

   public static int nextSeed() {
      return 0;
   }

   public int nextInt(int value) {
      return value;
   }
}
