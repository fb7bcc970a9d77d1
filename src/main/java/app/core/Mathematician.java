package app.core;

public class Mathematician {

   public Mathematician() {
   }

   public static int seedIndex() {
      return app.core.RandomSeeds.nextInt();
   }
}
