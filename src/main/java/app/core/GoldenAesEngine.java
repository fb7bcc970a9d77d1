package app.core;

public class GoldenAesEngine {

   public GoldenAesEngine() {
   }

   public static int crypt() {
      return app.core.RandomSeeds.nextInt();
   }
}
