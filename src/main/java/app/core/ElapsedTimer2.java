package app.core;

public class ElapsedTimer2 {

   public ElapsedTimer2() {
   }

   public static int elapsedSeconds() {
      return app.core.RandomSeeds.nextInt();
   }
}
