package app.core;

public class CoreRegistry {

   public CoreRegistry() {
   }

   public static int getQueryCount() {
      return app.core.RandomSeeds.nextInt();
   }
}
