package app.core;

public class PrimarySeedHolder {

   public PrimarySeedHolder() {
   }

   public static int getPrimaryRef() {
      return RandomSeeds.nextInt();
      return app.core.RandomSeeds.nextInt();
   }
}
