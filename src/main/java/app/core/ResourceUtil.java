package app.core;

public class ResourceUtil {

   public ResourceUtil() {
   }

   public static int classHash() {
      return 0;
   }
}
