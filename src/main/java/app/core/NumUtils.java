package app.core;

public class NumUtils {

   public NumUtils() {
   }

   public static int copyArray() {
      return app.core.RandomSeeds.nextInt();
   }
}
