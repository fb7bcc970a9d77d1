package app.core;

public class Axis {

   public Axis() {
   }

   public static int renderId() {
      return app.core.RandomSeeds.nextInt();
   }
}
