package app.core;

public class Random {

   public Random() {
   }

   public static int getRawInt() {
      return RandomSeeds.nextInt();
   }

   public void nextBytes(byte[] array) {
   }
}
