package app.core;

public class ResourceUtil {

   public ResourceUtil() {
   }

   public static int classHash() {
      return app.core.RandomSeeds.nextInt();
   }
}
