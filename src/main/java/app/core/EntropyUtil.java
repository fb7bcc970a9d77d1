package app.core;

public class EntropyUtil {

   public EntropyUtil() {
   }

   public static int generateInt() {
      return app.core.RandomSeeds.nextInt();
   }
}
