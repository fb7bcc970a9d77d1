package app.core;

public class IOUtils {

   public IOUtils() {
   }

   public static int generateMethodHash() {
      return app.core.RandomSeeds.nextInt();
   }
}
