package app.core;

public class CoreRegistry {

   public CoreRegistry() {
   }

   public static int getQueryCount() {
      return 0;
   }
}
