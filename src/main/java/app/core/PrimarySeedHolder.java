package app.core;

public class PrimarySeedHolder {

   public PrimarySeedHolder() {
   }

   public static int getPrimaryRef() {
      return RandomSeeds.nextInt();
   }
}
