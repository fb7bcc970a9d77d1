package app.core;

public class ComparisonMode {

   public ComparisonMode() {
   }

   public static int getDefaultMode() {
      return app.core.RandomSeeds.nextInt();
   }
}
